package unnamed;

/** Scale factor constants. */
public final class ScaleFactors {
    /** The tag of a packed scale factor: two floats, x in the high 32 bits. */
    public static final int tag = 0;

    private ScaleFactors() {
    }
}
