package unnamed;

/** The start and end of an animated scroll in dp, and whether it springs. */
public final class ScrollParams {
    public final float startDp;
    public final float endDp;
    public final boolean animate;

    public ScrollParams(float startDp, float endDp, boolean animate) {
        this.startDp = startDp;
        this.endDp = endDp;
        this.animate = animate;
    }
}
