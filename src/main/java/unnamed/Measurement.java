package unnamed;

/** Layout coordinates that give another layout's bounding box in their own space. */
public interface Measurement extends Timeline {
    /** The bounding box of source in this layout's space. */
    default Vec2 measureWith(Measurement source, boolean clipBounds) {
        Bounds bounds = boundsOf(source, clipBounds);
        return new Vec2(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
