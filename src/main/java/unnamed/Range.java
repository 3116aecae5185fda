/*
 * A value class for an item with int bounds and a string tag; the constructor calls Preconditions2
 * when start exceeds end. copy$default rebuilds a Range that keeps start and tag and takes the
 * item and end either from the range or from its arguments, according to the bit mask i.
 */
package unnamed;

/**
 * 带标签的区间，start 不能大于 end。
 */
public final class Range {

    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public Range(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;

        // Equal bounds pass the check, for example start 3 and end 3. The fields are already
        // assigned before it runs.
        if (start <= end) {
        } else {
            Preconditions2.throwIllegalArgument("Reversed range is not supported");
        }
    }

    /**
     * Bit 1 of i keeps range.item and otherwise uses newItem; bit 4 keeps range.end and otherwise
     * uses endIn. So i = 5 returns an equal copy and i = 0 replaces both. The constructor checks
     * the new end against start.
     */
    public static Range copy$default(Range range, RangeItem newItem, int endIn, int i) {
        Object itemOut = ((i & 1) != 0) ? range.item : newItem;
        int startOut = range.start;
        int endOut = ((i & 4) != 0) ? range.end : endIn;
        String tagOut = range.tag;
        return new Range(itemOut, startOut, endOut, tagOut);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Range)) return false;

        Range range = (Range) other;
        if (!DrawHelpers.equalsNullSafe(this.item, range.item)) return false;
        if (this.start != range.start) return false;
        if (this.end != range.end) return false;
        if (!DrawHelpers.equalsNullSafe(this.tag, range.tag)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        Object itemHash = this.item;
        int result = (itemHash == null) ? 0 : itemHash.hashCode();
        // Folds start and then end into the item hash with combineHash and 31, then adds the tag's
        // hash.
        result = LayoutHelper.combineHash(this.start, result * 31, 31);
        result = LayoutHelper.combineHash(this.end, result, 31);
        int tagHash = this.tag.hashCode();
        return tagHash + result;
    }

    @Override
    public final String toString() {
        Object itemOut = this.item;
        int progress = this.start;
        int hideStart = this.end;
        String buttonBackground = this.tag;
        return "Range(item=" + itemOut + ", start=" + progress + ", end=" + hideStart + ", tag=" + buttonBackground + ")";
    }

    /**
     * Takes its arguments as start, end, item and supplies a fixed empty tag.
     */
    public Range(int start, int end, Object item) {
        this(item, start, end, "");
    }
}
