package unnamed;

/** The {@link PagerState} of a vertical pager laid out as a lazy list of equal pages ({@link PagerScrollState}). */
public final class PagerStateImpl extends PagerState {
    public final PagerScrollState scroll;

    public PagerStateImpl(PagerScrollState scroll, Density density) {
        this.scroll = scroll;
        this.density = density;
    }

    @Override
    public PageLayout getLayoutInfo() {
        return new PageLayout(Orientation.Vertical, scroll.layoutInfo.totalItemCount);
    }

    @Override
    public float viewportSize() {
        return scroll.pageSizeWithSpacing();
    }

    @Override
    public float scrollPosition() {
        int page = scroll.pageSizeWithSpacing();
        return scroll.firstVisiblePage + (page == 0 ? 0f : (float) scroll.firstVisiblePageOffset / page);
    }
}
