package unnamed;

/** Statics over packed TextUnits (type in bits 32 to 39, the value's float bits low). */
public final class TextUnitMath {
    private TextUnitMath() {
    }

    /** Whether two text units are the same: same type and same value. */
    public static boolean equalsUnit(long a, long b) {
        return a == b;
    }
}
