package unnamed;

/** A Dp value in a box, for composition locals that hold one. */
public final class DimensionValue {
    public final float value;

    public DimensionValue(float value) {
        this.value = value;
    }

    /** Compares two Dp values as floats. */
    public static int compareFloats(float a, float b) {
        return Float.compare(a, b);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DimensionValue && Float.compare(((DimensionValue) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
