package unnamed;

/**
 * Shared static helpers.
 */
public final class StreamUtils {
    private StreamUtils() {
    }

    /**
     * Compares two values by their natural order; null sorts before any other value, and two nulls
     * are equal.
     */
    public static int compareNullable(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
