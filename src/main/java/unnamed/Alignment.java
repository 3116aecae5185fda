package unnamed;

/** Where a box of one size goes in a space: sizes and the offset packed as two ints (x or width high). */
public interface Alignment {
    long align(long size, long space, LayoutDirection layoutDirection);
}
