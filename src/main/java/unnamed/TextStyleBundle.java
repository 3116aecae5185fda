/*
 * Groups four link styles by position. `spanStyle`, `focusedStyle`, `hoveredStyle` and
 * `pressedStyle` alias the same four objects.
 */
package unnamed;

public class TextStyleBundle {
    public final StyleSpec firstStyle;
    public final StyleSpec secondStyle;
    public final StyleSpec thirdStyle;
    public final StyleSpec fourthStyle;
    /** The four styles as a link reads them (Compose's TextLinkStyles): plain, focused, hovered, pressed. */
    public final SpanStyleData spanStyle;
    public final StyleSpec focusedStyle;
    public final StyleSpec hoveredStyle;
    public final StyleSpec pressedStyle;

    public TextStyleBundle(StyleSpec first, StyleSpec second, StyleSpec third, StyleSpec fourth) {
        this.firstStyle = first;
        this.secondStyle = second;
        this.thirdStyle = third;
        this.fourthStyle = fourth;
        // A non-null first style that is not a SpanStyleData makes the constructor throw
        // ClassCastException; null passes.
        this.spanStyle = (SpanStyleData) first;
        this.focusedStyle = second;
        this.hoveredStyle = third;
        this.pressedStyle = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof TextStyleBundle)) {
            return false;
        }
        TextStyleBundle textStyleBundle = (TextStyleBundle) obj;
        // Only the four positional styles are compared, each null-tolerantly.
        return DrawHelpers.areEqual(this.firstStyle, textStyleBundle.firstStyle) && DrawHelpers.areEqual(this.secondStyle, textStyleBundle.secondStyle) && DrawHelpers.areEqual(this.thirdStyle, textStyleBundle.thirdStyle) && DrawHelpers.areEqual(this.fourthStyle, textStyleBundle.fourthStyle);
    }

    @Override
    public final int hashCode() {
        StyleSpec first = this.firstStyle;
        // Folds the four styles in order with 31, counting null as 0. Example: hashes 1, 0, 0, 0
        // give 29791.
        int hashCode = (first != null ? first.hashCode() : 0) * 31;
        StyleSpec second = this.secondStyle;
        int hashCode2 = (hashCode + (second != null ? second.hashCode() : 0)) * 31;
        StyleSpec third = this.thirdStyle;
        int hashCode3 = (hashCode2 + (third != null ? third.hashCode() : 0)) * 31;
        StyleSpec fourth = this.fourthStyle;
        return hashCode3 + (fourth != null ? fourth.hashCode() : 0);
    }
}
