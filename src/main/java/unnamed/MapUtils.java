package unnamed;

/** Map sizing helpers. */
public final class MapUtils {
    private MapUtils() {
    }

    /** The initial capacity a hash map or set needs to hold expectedSize entries without growing (load factor 0.75). */
    public static int capacityFor(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize < 0 ? expectedSize : expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
