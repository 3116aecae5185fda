package unnamed;

/** Float tests the scroll steps share. */
public final class FloatChecks {
    private FloatChecks() {
    }

    /** True when the value is under half a pixel either way, too small to scroll. */
    public static boolean isNearZero(float value) {
        return Math.abs(value) < 0.5f;
    }
}
