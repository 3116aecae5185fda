package unnamed;

/**
 * The preview prompt's button: haptic feedback, then for HDMI without the camera permission the
 * permission request, else a new detection.
 */
public final class PermissionAction implements CancelSignal {
    public final PerfTracker feedback;
    public final PreviewSource source;
    public final boolean granted;
    public final ClickHandler onRequestPermission;
    public final ClickHandler onRedetect;

    public PermissionAction(PerfTracker feedback, PreviewSource source, boolean granted, ClickHandler onRequestPermission, ClickHandler onRedetect) {
        this.feedback = feedback;
        this.source = source;
        this.granted = granted;
        this.onRequestPermission = onRequestPermission;
        this.onRedetect = onRedetect;
    }

    @Override
    public Object invoke() {
        feedback.perform(9);
        if (source == PreviewSource.Hdmi && !granted) {
            onRequestPermission.call();
        } else {
            onRedetect.call();
        }
        return Unit.INSTANCE;
    }
}
