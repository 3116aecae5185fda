package unnamed;

import java.util.List;

/** A lazy layout's measured item: its index and lane, placeables, position, key, alignment and layout direction. */
public final class er0 {
    public final int index;
    public final int lane;
    public final List placeables;
    public final long position;
    public final Object key;
    public final Scheme alignment;
    public final li0 layoutDirection;

    public er0(int index, int lane, List placeables, long position, Object key, Scheme alignment, li0 layoutDirection) {
        this.index = index;
        this.lane = lane;
        this.placeables = placeables;
        this.position = position;
        this.key = key;
        this.alignment = alignment;
        this.layoutDirection = layoutDirection;
    }
}
