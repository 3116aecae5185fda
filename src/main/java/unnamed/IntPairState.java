package unnamed;

/**
 * A lazy list's scroll position as its saver reads it: first is the first visible item's index,
 * second how far that item is scrolled off the start.
 */
public interface IntPairState {
    int firstVisibleIndex();

    int firstVisibleOffset();

    default int getFirst() {
        return firstVisibleIndex();
    }

    default int getSecond() {
        return firstVisibleOffset();
    }
}
