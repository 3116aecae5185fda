package unnamed;

/**
 * Holds the callback a font request reports to.
 */
public abstract class FontRequestHolder {
    public FontCallback callback;
}
