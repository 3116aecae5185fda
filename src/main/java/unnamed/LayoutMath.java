package unnamed;

import java.util.List;

/** Sizes read off a list's layout info. */
public final class LayoutMath {
    private LayoutMath() {
    }

    /** value sp as a packed TextUnit (type sp in bits 32 to 39, the float bits low). */
    public static long sp(int value) {
        return (1L << 32) | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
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
