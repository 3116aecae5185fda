package unnamed;

/**
 * What a text layout is made from: the text, its font size in pixels, weight, family and colour, and
 * the constraints (a packed Constraints long) whose max width the lines wrap at. text and annotatedText
 * are the same text under the two names the files read.
 */
public final class LayoutInput {
    public final AnnotatedText text;
    public final AnnotatedText annotatedText;
    public final float fontSize;
    public final FontSpec fontWeight;
    public final FontFamilyValue fontFamily;
    public final long color;
    public final long constraints;

    public LayoutInput(AnnotatedText text, float fontSize, FontSpec fontWeight, FontFamilyValue fontFamily, long color, long constraints) {
        this.text = text;
        this.annotatedText = text;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.color = color;
        this.constraints = constraints;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LayoutInput)) {
            return false;
        }
        LayoutInput that = (LayoutInput) other;
        return text.equals(that.text) && fontSize == that.fontSize && DrawHelpers.areEqual(fontWeight, that.fontWeight)
                && DrawHelpers.areEqual(fontFamily, that.fontFamily) && color == that.color && constraints == that.constraints;
    }

    @Override
    public int hashCode() {
        int hash = text.hashCode() * 31 + Float.hashCode(fontSize);
        hash = hash * 31 + (fontWeight == null ? 0 : fontWeight.hashCode());
        hash = hash * 31 + (fontFamily == null ? 0 : fontFamily.hashCode());
        hash = hash * 31 + Long.hashCode(color);
        return hash * 31 + Long.hashCode(constraints);
    }

    @Override
    public String toString() {
        return "TextLayoutInput(text=" + text + ", fontSize=" + fontSize + ", fontWeight=" + fontWeight + ", fontFamily="
                + fontFamily + ", color=" + Color2.toDisplayString(color) + ", constraints=" + new Constraints(constraints) + ')';
    }
}
