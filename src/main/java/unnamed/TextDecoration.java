package unnamed;

/** Lines drawn with text, as a bit mask: 1 underline, 2 line-through, 0 none. */
public class TextDecoration extends ValueWrapper {
    public final int mask;

    public TextDecoration(int mask) {
        super(mask);
        this.mask = mask;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextDecoration && ((TextDecoration) other).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }

    @Override
    public String toString() {
        if (mask == 0) {
            return "TextDecoration.None";
        }
        String names = ((mask & 1) != 0 ? "Underline" : "") + ((mask & 3) == 3 ? ", " : "") + ((mask & 2) != 0 ? "LineThrough" : "");
        return "TextDecoration[" + names + ']';
    }
}
