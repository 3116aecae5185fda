package unnamed;

/**
 * A link annotation on a range of text, with the styles it draws in.
 */
public abstract class LinkAnnotationBase {
    public abstract TextStyleBundle getStyles();
}
