package unnamed;

/** Equality of packed sizes and offsets. */
public final class OffsetUtils {
    private OffsetUtils() {
    }

    /** Whether the packed value equals other (a zero size or offset when other is 0). */
    public static boolean isZero(long value, long other) {
        return value == other;
    }
}
