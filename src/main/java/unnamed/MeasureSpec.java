package unnamed;

import android.graphics.Insets;

/**
 * Insets of a window edge by edge, in pixels; every instance is an InsetsCompat.
 */
public abstract class MeasureSpec {
    public static final InsetsCompat NONE = new InsetsCompat(0, 0, 0, 0);
    /** {@link #NONE} under the name the insets modifier reads. */
    public static final InsetsCompat EMPTY = NONE;

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public MeasureSpec(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static InsetsCompat of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return NONE;
        }
        return new InsetsCompat(left, top, right, bottom);
    }

    public static InsetsCompat of(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    /** The larger of the two on each edge. */
    public static InsetsCompat max(MeasureSpec a, MeasureSpec b) {
        return of(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    public final Insets platformInsets() {
        return Insets.of(left, top, right, bottom);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof MeasureSpec)) {
            return false;
        }
        MeasureSpec insets = (MeasureSpec) other;
        return left == insets.left && top == insets.top && right == insets.right && bottom == insets.bottom;
    }

    @Override
    public final int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public final String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + "}";
    }
}
