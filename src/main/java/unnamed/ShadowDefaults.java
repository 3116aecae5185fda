package unnamed;

/**
 * Compose's default shadow colour (DefaultShadowColor), opaque black.
 */
public final class ShadowDefaults {
    public static final long color = 0xFF000000L << 32;

    private ShadowDefaults() {
    }
}
