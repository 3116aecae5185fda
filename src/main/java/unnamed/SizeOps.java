package unnamed;

/** Packed int sizes (width high, height low). */
public final class SizeOps {
    private SizeOps() {
    }

    /** Whether two packed sizes are the same. */
    public static boolean equal(long a, long b) {
        return a == b;
    }
}
