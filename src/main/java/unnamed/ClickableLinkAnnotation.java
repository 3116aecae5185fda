/*
 * Describes a clickable text link by a tag and an optional style bundle, equal when the tag and
 * the styles match.
 */
package unnamed;

public final class ClickableLinkAnnotation extends LinkAnnotationBase {
    public final String tag;
    public final TextStyleBundle styles;

    public ClickableLinkAnnotation(String str, TextStyleBundle textStyleBundle) {
        this.tag = str;
        this.styles = textStyleBundle;
    }

    @Override
    public final TextStyleBundle getStyles() {
        return this.styles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickableLinkAnnotation)) {
            return false;
        }
        ClickableLinkAnnotation clickableLinkAnnotation = (ClickableLinkAnnotation) obj;
        // `tag` is dereferenced, so it must be non-null. `styles` may be null on either side.
        return this.tag.equals(clickableLinkAnnotation.tag) && DrawHelpers.areEqual(this.styles, clickableLinkAnnotation.styles);
    }

    @Override
    public final int hashCode() {
        // tag hash ×31, plus the styles hash or 0 when null, then ×31 once more. Example: tag hash
        // 1 with null styles gives 961.
        int hashCode = this.tag.hashCode() * 31;
        TextStyleBundle textStyleBundle = this.styles;
        return (hashCode + (textStyleBundle != null ? textStyleBundle.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        // Only the tag is printed, and the styles are left out.
        return "LinkAnnotation.Clickable(tag=" + this.tag + ")";
    }
}
