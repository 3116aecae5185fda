package unnamed;

/**
 * A font family of a text style; compared by equals when styles are merged.
 */
public abstract class FontFamilyValue {
}
