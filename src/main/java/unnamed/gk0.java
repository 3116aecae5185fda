package unnamed;

/** Text units under their short name: v is an sp size. */
public final class gk0 {
    private gk0() {
    }

    public static long v(int value) {
        return TextUnits.sp(value);
    }

    /** The frame clock that withFrameNanos waits on in context: the display's next frame. */
    public static FrameRequester s(zs context) {
        return new FrameRequester();
    }

    /** value sp (fractional) as a packed TextUnit. */
    public static long u(double value) {
        return TextUnits.getSp(value);
    }

    /**
     * The GPS track dialog over a shade: the card of {@link GpsTrackPermissionContent} (variant 2)
     * telling what background tracking does and costs, with cancel (onCancel, also a tap on the
     * shade) and enable anyway (onEnable).
     */
    public static void c(CancelSignal onCancel, CancelSignal onEnable, cq composer, int changed) {
        Composer restart = composer.startRestartGroup(-1371064377);
        LayoutFunctions.layout(Objects2.clickable(0, onCancel, ModifierChains.background(SizeModifiers.fillMaxSize, Color2.withAlpha(0.45f, Color2.BLACK),
                UiUtils.rectangle), true), BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), new GpsTrackPermissionContent(onCancel, onEnable, 2), composer);
        ScopeUpdateRecord scope = restart.endRestartGroup();
        if (scope != null) {
            scope.block = new GpsTrackPermissionContent(onCancel, onEnable, 1);
        }
    }
}
