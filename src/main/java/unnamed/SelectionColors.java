/*
 * An immutable pair of long color values: one for the selection handles and one for the selection
 * background. Equality tests each field with kn.colorEquals. The hash combines both values, and
 * toString names both fields.
 */
package unnamed;

/**
 * Colors of a text selection: its handles and its background.
 */
public final class SelectionColors {

    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors other = (SelectionColors) obj;
        // The handle colors are compared first. If they differ, the background colors are not
        // compared.
        return kn.colorEquals(this.selectionHandleColor, other.selectionHandleColor) && kn.colorEquals(this.selectionBackgroundColor, other.selectionBackgroundColor);
    }

    @Override
    public final int hashCode() {
        int i = kn.hashBase;
        // Long.hashCode XORs the high and low halves of each value. Example: hashes of 1 for the
        // handle and 2 for the background give 2 + 31 = 33.
        return Long.hashCode(selectionBackgroundColor) + (Long.hashCode(selectionHandleColor) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        // Appends the handle color, then the separator text that comes before the background
        // field.
        LayoutHelper.appendColor(selectionHandleColor, sb, ", selectionBackgroundColor=");
        return sb.append((Object) kn.toColorString(selectionBackgroundColor)).append(')').toString();
    }
}
