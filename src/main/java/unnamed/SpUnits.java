package unnamed;

/** Font sizes as packed TextUnits (sp), from whole and fractional values. */
public final class SpUnits {
    private SpUnits() {
    }

    /** value sp as a packed TextUnit. */
    public static long toSp(int value) {
        return TextUnits.sp(value);
    }

    /** value sp as a packed TextUnit. */
    public static long toSpDouble(double value) {
        return TextUnits.getSp(value);
    }
}
