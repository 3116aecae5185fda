package unnamed;

/** The start and end of an animated move in dp, and whether it springs. */
public final class DragParams {
    public final float startDp;
    public final float endDp;
    public final boolean animate;

    public DragParams(float startDp, float endDp, boolean animate) {
        this.startDp = startDp;
        this.endDp = endDp;
        this.animate = animate;
    }
}
