/*
 * Captures an icon, tint, painter, size and changed flags so that d can call
 * ComposeNodeUpdater.update with them again. d only null-checks its integer argument and passes
 * the saved flags, with bit 0 set, through MediaPaths.updateChangedFlags.
 */
package unnamed;

public final class IconPainterLambda implements v50 {
    public final kd0 icon;
    public final long tint;
    public final rr0 painter;
    public final long size;
    public final int changedFlags;

    public IconPainterLambda(kd0 icon, long tint, rr0 painter, long size, int changedFlags) {
        this.icon = icon;
        this.tint = tint;
        this.painter = painter;
        this.size = size;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object d(Object p1, Object p2) {
        cq composer = (cq) p1;
        ((Integer) p2).getClass();
        ComposeNodeUpdater.update(this.icon, this.tint, this.painter, this.size, composer, MediaPaths.updateChangedFlags(this.changedFlags | 1));
        return eu1.a;
    }
}
