package unnamed;

/**
 * A measurable standing for another while intrinsic sizes are asked: measuring it gives an
 * unplaceable size, the wrapped one's min or max intrinsic width (for the bound height) or height
 * (for the bound width), the other side being the bound or, unbounded, the wrapped one's max
 * intrinsic size for it.
 */
public final class IntrinsicMeasurable implements Measurable {
    public final Measurable measurable;
    public final boolean max;
    public final boolean width;

    public IntrinsicMeasurable(Measurable measurable, boolean max, boolean width) {
        this.measurable = measurable;
        this.max = max;
        this.width = width;
    }

    @Override
    public Placeable measure(long constraints) {
        int w;
        int h;
        if (width) {
            h = Constraints.maxHeight(constraints);
            w = max ? measurable.maxIntrinsicWidth(h) : measurable.minIntrinsicWidth(h);
            if (h == Constraints.INFINITY) {
                h = measurable.maxIntrinsicHeight(w);
            }
        } else {
            w = Constraints.maxWidth(constraints);
            h = max ? measurable.maxIntrinsicHeight(w) : measurable.minIntrinsicHeight(w);
            if (w == Constraints.INFINITY) {
                w = measurable.maxIntrinsicWidth(h);
            }
        }
        Placeable size = new Placeable() {
            @Override
            public void placeAt(long position, float zIndex, r50 layerBlock) {
                throw new IllegalStateException("Intrinsic sizes are not placed");
            }
        };
        size.setMeasuredSize(w, h);
        return size;
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return measurable.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return measurable.maxIntrinsicHeight(width);
    }

    /** Constraints bounding only the other side at size (infinity for none). */
    public static long bound(boolean width, int size) {
        return width ? Constraints.create(0, Constraints.INFINITY, 0, size) : Constraints.create(0, size, 0, Constraints.INFINITY);
    }

    @Override
    public Object getParentData() {
        return measurable.getParentData();
    }
}
