package unnamed;

/**
 * Static helpers for errors raised by readers of a slot table.
 */
public final class SlotTableErrors {
    private SlotTableErrors() {
    }

    /** Raises the error for a slot table changed while it was being read; it never returns. */
    public static void throwConcurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }
}
