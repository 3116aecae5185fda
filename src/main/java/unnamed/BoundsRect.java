package unnamed;

/**
 * Compose's float Rect: left, top, right and bottom edges in pixels.
 */
public class BoundsRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public BoundsRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoundsRect)) {
            return false;
        }
        BoundsRect that = (BoundsRect) other;
        return Float.compare(left, that.left) == 0 && Float.compare(top, that.top) == 0
                && Float.compare(right, that.right) == 0 && Float.compare(bottom, that.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = StringFormatter.combineFloatHash(top, Float.hashCode(left) * 31, 31);
        hash = StringFormatter.combineFloatHash(right, hash, 31);
        return Float.hashCode(bottom) + hash;
    }

    @Override
    public final String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ')';
    }

    /** The overlap of this rect and other (empty, with right below left, when they do not meet). */
    public final BoundsRect intersect(BoundsRect other) {
        return new BoundsRect(Math.max(left, other.left), Math.max(top, other.top), Math.min(right, other.right), Math.min(bottom, other.bottom));
    }

    /** This rect moved by the packed offset (x high 32 bits, y low, as float bits). */
    public final BoundsRect translate(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new BoundsRect(left + x, top + y, right + x, bottom + y);
    }
}
