package unnamed;

/** Colour constants. */
public final class ColorValues {
    /** The unspecified colour. */
    public static final long DEFAULT_COLOR = Color2.UNSPECIFIED;
    /** The colour space index of the unspecified colour (the low six bits of 16). */
    public static final int defaultIndex = (int) (DEFAULT_COLOR & 0x3F);

    private ColorValues() {
    }

    /** The spinner's default track colour: transparent, so only the arcs show. */
    public static final long TRACK_DEFAULT = 0L;
}
