package unnamed;

/** Packed int offsets (x high, y low). */
public final class OffsetOps {
    private OffsetOps() {
    }

    /** Whether two packed offsets are the same. */
    public static boolean equal(long a, long b) {
        return a == b;
    }
}
