package unnamed;

/**
 * Compose's ColorSpaces: the colour spaces by the ids Compose gives them; e is sRGB (0), x is Oklab (17).
 */
public final class tn {
    public static final qn e = new qn("sRGB IEC61966-2.1", 0);
    public static final qn x = new qn("Oklab", 17);

    private tn() {
    }
}
