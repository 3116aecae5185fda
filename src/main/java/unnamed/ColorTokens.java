package unnamed;

/** Named keys: colour-scheme tokens and semantics property keys, each an identity key. */
public final class ColorTokens {
    public static final String ON_SURFACE = "OnSurface";
    public static final String SURFACE = "Surface";

    private ColorTokens() {
    }
}
