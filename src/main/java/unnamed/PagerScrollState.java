package unnamed;

/**
 * The state of a vertical pager laid out as a lazy list of equal pages: the first visible page and
 * its offset, the current page (the one nearest the top) and the scroll range, kept current by
 * each measure.
 */
public final class PagerScrollState extends ListScrollState {
    public int firstVisiblePage;
    public int firstVisiblePageOffset;
    public long minScrollOffset;
    public long maxScrollOffset;
    public int pageSize;

    @Override
    public void onMeasured(int viewport) {
        firstVisiblePage = firstIndex;
        firstVisiblePageOffset = firstOffset;
        ListItemInfo first = (ListItemInfo) CollectionHelpers.firstOrNull(layoutInfo.visibleItems);
        pageSize = first != null ? first.size : 0;
        minScrollOffset = 0;
        maxScrollOffset = Math.max(0L, (long) layoutInfo.totalItemCount * pageSize - viewport);
    }

    public int pageSizeWithSpacing() {
        return pageSize;
    }

    /** The page nearest the top: the first visible one until it is more than half scrolled off. */
    public int currentPage() {
        return pageSize > 0 && firstVisiblePageOffset * 2 > pageSize ? firstVisiblePage + 1 : firstVisiblePage;
    }

    /** How far the current page is scrolled off its snapped position, in pages (-0.5 to 0.5). */
    public float currentPageOffsetFraction() {
        return pageSize == 0 ? 0f : (float) (ClampUtils.currentOffset(this) - (long) currentPage() * pageSize) / pageSize;
    }

    /** Puts page at the top, scrolled by offsetFraction of a page, at the next measure. */
    public void scrollToPage(int page, float offsetFraction, boolean clamp) {
        scrollToItem(page, Math.round(offsetFraction * pageSize));
    }
}
