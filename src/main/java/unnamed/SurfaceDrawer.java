/*
 * Forwards the captured surface settings to DrawHelpers.drawSurface as a composable lambda. The
 * caller's changed-flags argument is only unboxed and then ignored; fixed flags derived from 24577
 * are passed in its place. The constructor's trailing int is not stored.
 */
package unnamed;

public final class SurfaceDrawer implements Function2 {
    public final long duration;
    public final boolean isReversed;
    public final boolean isLooping;
    public final long delay;
    public final OutputFormat shape;
    public final boolean isEnabled;
    public final boolean isClipped;

    public SurfaceDrawer(long j, boolean z, boolean z2, long j2, OutputFormat shape, boolean z3, boolean z4, int i) {
        this.duration = j;
        this.isReversed = z;
        this.isLooping = z2;
        this.delay = j2;
        this.shape = shape;
        this.isEnabled = z3;
        this.isClipped = z4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = MediaPaths.changedFlags(24577);
        DrawHelpers.drawSurface(this.duration, this.isReversed, this.isLooping, this.delay, this.shape, this.isEnabled, this.isClipped, composer, flags);
        return Unit.instance;
    }
}
