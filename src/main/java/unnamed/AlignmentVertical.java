package unnamed;

/**
 * A horizontal alignment by bias (a column's alignment of its children across): -1 start, 0
 * centre, 1 end, mirrored in right-to-left layouts.
 */
public class AlignmentVertical implements jf {
    public final float bias;

    public AlignmentVertical(float bias) {
        this.bias = bias;
    }

    /** The x of something size wide in width. */
    public int align(int size, int width, LayoutDirection layoutDirection) {
        float center = (width - size) / 2f;
        return Math.round(center * (1f + (layoutDirection == LayoutDirection.Ltr ? bias : -bias)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentVertical && ((AlignmentVertical) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + bias + ')';
    }
}
