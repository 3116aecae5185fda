package unnamed;

/** A corner's size: in dp, or a percent of the shape's shorter side. */
public final class SpecSize {
    public final float size;
    public final boolean percent;

    public SpecSize(float size, boolean percent) {
        this.size = size;
        this.percent = percent;
    }

    /** The radius in pixels for a shape of shapeSize (packed floats, width high). */
    public float toPx(long shapeSize, Density density) {
        if (percent) {
            return Math.min(Float.intBitsToFloat((int) (shapeSize >> 32)), Float.intBitsToFloat((int) shapeSize)) * size / 100f;
        }
        return density.toPx(size);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpecSize && ((SpecSize) other).size == size && ((SpecSize) other).percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(size) * 31 + Boolean.hashCode(percent);
    }

    @Override
    public String toString() {
        return percent ? "CornerSize(size = " + size + "%)" : "CornerSize(size = " + size + ".dp)";
    }
}
