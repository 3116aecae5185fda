package unnamed;

import java.util.List;

/**
 * A lazy list's measured item: the placeables of its content, each placed at its pair of ints in
 * offsets plus the item's visual offset, once the item has a main-axis position; layered items are
 * placed in a layer of their own.
 */
public final class LazyMeasuredItem {
    public List placeables;
    public int[] offsets;
    /** Integer.MIN_VALUE until the item is positioned. */
    public int mainAxisPosition = Integer.MIN_VALUE;
    public long visualOffset;
    public boolean layered;
}
