package unnamed;

/**
 * A link annotation on a range of text, with the styles it draws in.
 */
public abstract class LinkAnnotationBase implements RangeItem {
    public abstract TextStyleBundle getStyles();
}
