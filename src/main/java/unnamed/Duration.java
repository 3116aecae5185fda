package unnamed;

/** A velocity in pixels a second, packed: x's float bits in the high 32 bits, y's in the low 32. */
public final class Duration {
    /** The velocity when boxed as a value (what a fling hands back). */
    public final long packedValue;

    public Duration(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float xComponent(long velocity) {
        return Float.intBitsToFloat((int) (velocity >> 32));
    }

    public static float yComponent(long velocity) {
        return Float.intBitsToFloat((int) velocity);
    }

    /** a + b, component by component. */
    public static long add(long a, long b) {
        return DrawScope.packFloats(xComponent(a) + xComponent(b), yComponent(a) + yComponent(b));
    }
}
