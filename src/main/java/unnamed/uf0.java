package unnamed;

/** Packed int offsets (x high, y low) under their short name. */
public final class uf0 {
    private uf0() {
    }

    /** The sum of two offsets. */
    public static long c(long a, long b) {
        return PlacementContext.position((int) (a >> 32) + (int) (b >> 32), (int) a + (int) b);
    }
}
