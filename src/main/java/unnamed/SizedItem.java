package unnamed;

/** An item over the characters start..end of a text (an inline content's range). */
public final class SizedItem {
    public final Object item;
    public final int start;
    public final int end;

    public SizedItem(Object item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }
}
