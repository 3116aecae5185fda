package unnamed;

/**
 * A font family of a text style; compared by equals when styles are merged.
 */
public abstract class FontFamilyValue {

    /** The family text uses when its style names none: the platform's default typeface. */
    public static final FontFamilyValue DEFAULT = new FontFamilyValue() {
    };
}
