package unnamed;

/** Range helpers (coerceIn). */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** value clamped to [min, max]. */
    public static float coerceIn(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }
}
