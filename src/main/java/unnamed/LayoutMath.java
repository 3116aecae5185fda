package unnamed;

import java.util.List;

/** Sizes read off a list's layout info. */
public final class LayoutMath {
    private LayoutMath() {
    }

    /** The mean size of the visible items, 0 with none. */
    public static int averageItemSize(ListLayoutInfo info) {
        List items = info.visibleItems;
        if (items.isEmpty()) {
            return 0;
        }
        int total = 0;
        for (Object item : items) {
            total += ((ListItemInfo) item).size;
        }
        return total / items.size();
    }
}
