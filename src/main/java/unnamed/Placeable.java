package unnamed;

/**
 * A measured piece of layout: its size (width, height and measuredSize, width in the high 32
 * bits) and the constraints it was measured with; placeAt puts it at a position (x high, y low).
 */
public abstract class Placeable extends PlaceableChild {
    public long measuredSize;
    public long measurementConstraints;

    /** Stores the measured size; width and height are it kept within the measurement constraints. */
    public void setMeasuredSize(int measuredWidth, int measuredHeight) {
        measuredSize = (long) measuredWidth << 32 | (measuredHeight & 0xFFFFFFFFL);
        width = Constraints.constrainWidth(measurementConstraints, measuredWidth);
        height = Constraints.constrainHeight(measurementConstraints, measuredHeight);
        a = width;
        b = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public abstract void placeAt(long position, float zIndex, r50 layerBlock);
}
