package unnamed;

/** Arithmetic on packed sizes (width's float bits high, height's low). */
public final class SizeMath {
    private SizeMath() {
    }

    /** size with both sides multiplied by scale. */
    public static long times(float scale, long size) {
        return DrawScope.packFloats(Float.intBitsToFloat((int) (size >> 32)) * scale, Float.intBitsToFloat((int) size) * scale);
    }
}
