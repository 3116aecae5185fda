package unnamed;

/** A vertical alignment by bias (a row's alignment of its children across): -1 top, 0 centre, 1 bottom. */
public class VerticalAlignment implements AlignmentKey, kf {
    public final float bias;

    public VerticalAlignment(float bias) {
        this.bias = bias;
    }

    /** The y of something size high in height. */
    public int align(int size, int height) {
        return Math.round((height - size) / 2f * (1f + bias));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalAlignment && ((VerticalAlignment) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Vertical(bias=" + bias + ')';
    }
}
