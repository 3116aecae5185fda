package unnamed;

/** Statics of the packed int offset: x in the high 32 bits, y in the low. */
public final class OffsetMath {
    private OffsetMath() {
    }

    /** a + b, half by half. */
    public static long add(long a, long b) {
        return (long) ((int) (a >> 32) + (int) (b >> 32)) << 32 | ((int) a + (int) b) & 0xFFFFFFFFL;
    }
}
