package unnamed;

/** Packed TextUnit constants. */
public final class UnitConstants {
    /** The unspecified text unit: type 0 (bits 32 to 39) and NaN. */
    public static final long unspecified = 0x7FC00000L;

    private UnitConstants() {
    }
}
