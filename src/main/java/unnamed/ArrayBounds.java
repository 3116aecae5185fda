package unnamed;

/** The range check of Kotlin's copyOfRange. */
public final class ArrayBounds {
    private ArrayBounds() {
    }

    /** Throws when toIndex lies past an array of size elements. */
    public static void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
}
