package unnamed;

import java.util.List;

/**
 * What a list's last measure placed: the visible items ({@link VisibleItem}s, first to last; a
 * pager reads them as visiblePages) and the item count.
 */
public final class ListLayoutInfo {
    public final List visibleItems;
    public final List visiblePages;
    public final int totalItemCount;

    public ListLayoutInfo(List visibleItems, int totalItemCount) {
        this.visibleItems = visibleItems;
        this.visiblePages = visibleItems;
        this.totalItemCount = totalItemCount;
    }
}
