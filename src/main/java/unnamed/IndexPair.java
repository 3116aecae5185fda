package unnamed;

/** A lazy list's scroll state restored from its saved first visible index and offset (the list state saver's restore). */
public final class IndexPair extends ListScrollState {
    /** The Kotlin companion of the state class, read before restoring. */
    public static final Object COMPANION = new Object();

    public IndexPair(int firstIndex, int firstOffset) {
        this.firstIndex = firstIndex;
        this.firstOffset = firstOffset;
    }
}
