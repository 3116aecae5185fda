package unnamed;

/** Range helpers (coerceIn). */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** value clamped to [min, max]. */
    public static float coerceIn(float value, float min, float max) {
        return KotlinHelpers.coerceIn(value, min, max);
    }
}
