package unnamed;

/** Vector path defaults. */
public final class PathDefaults {
    /** The non-zero fill rule (Compose's PathFillType.NonZero). */
    public static final int DEFAULT_FILL = 0;

    private PathDefaults() {
    }
}
