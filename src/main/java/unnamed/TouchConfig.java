package unnamed;

/** Compose's view configuration as the host provides it: the smallest touch target. */
public final class TouchConfig {
    /** 48 x 48 dp, as a packed dp size: a smaller node still takes touches this far around it. */
    public long minTouchTargetSize() {
        return MediaPaths.pack(48f, 48f);
    }

    /** How long after an up a second down still makes a double tap, in milliseconds. */
    public long b() {
        return android.view.ViewConfiguration.getDoubleTapTimeout();
    }
}
