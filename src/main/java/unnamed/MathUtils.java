package unnamed;

/** A boxed offset (its packed floats in packed, x high), and float clamps. */
public final class MathUtils {
    public final long packed;

    public MathUtils(long packed) {
        this.packed = packed;
    }

    public static float clamp(float value, float min, float max) {
        return ClampUtils.clamp(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return KotlinHelpers.coerceIn(value, min, max);
    }

    /** Whether either coordinate of the packed offset is not a finite number. */
    public static boolean isInvalid(long packed) {
        return !Float.isFinite(Float.intBitsToFloat((int) (packed >> 32))) || !Float.isFinite(Float.intBitsToFloat((int) packed));
    }
}
