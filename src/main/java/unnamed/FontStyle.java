/*
 * Value wrapper around an int style code. Equality and hashing use that code, and toString prints
 * 0 as Normal, 1 as Italic and any other code as Invalid.
 */
package unnamed;

public final class FontStyle {
    public final int style;

    public FontStyle(int style) {
        this.style = style;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another FontStyle with the same code.
        if (other instanceof FontStyle) {
            int otherStyle = ((FontStyle) other).style;
            if (this.style == otherStyle) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.style);
    }

    @Override
    public final String toString() {
        int style = this.style;
        if (style == 0) {
            return "Normal";
        }
        if (style == 1) {
            return "Italic";
        }
        return "Invalid";
    }
}
