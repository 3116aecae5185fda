package unnamed;

/**
 * Static helpers merged under one name; here Kotlin's coerceIn.
 */
public abstract class ClampUtils {
    /**
     * The value limited to min..max.
     */
    public static final float clamp(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }

    public static final int clamp(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }
}
