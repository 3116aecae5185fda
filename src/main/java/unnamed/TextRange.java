package unnamed;

/**
 * Start and end are kept as given; reversed records the direction.
 */
public final class TextRange {
    public final long end;
    public final boolean reversed;
    public final long start;

    public TextRange(long start, long end, boolean reversed) {
        this.start = start;
        this.end = end;
        this.reversed = reversed;
    }
}
