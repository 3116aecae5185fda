package unnamed;

/** The vector builder's default path fill type (non-zero, 0), under the two names icon builders read it by. */
public final class VectorDefaults {
    public static final int FILL_TYPE = 0;
    public static final int defaultTint = FILL_TYPE;

    private VectorDefaults() {
    }
}
