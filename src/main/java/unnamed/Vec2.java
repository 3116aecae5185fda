package unnamed;

/** A float rect as bring-into-view passes it on; x and y are its left and top. */
public final class Vec2 extends BoundsRect {
    public final float x;
    public final float y;

    public Vec2(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
        this.x = left;
        this.y = top;
    }

    /** This rect moved by the packed offset (x high 32 bits, y low, as float bits). */
    public Vec2 copyPacked(long offset) {
        BoundsRect moved = translate(offset);
        return new Vec2(moved.left, moved.top, moved.right, moved.bottom);
    }

    /** This rect moved by the packed offset; see {@link #copyPacked}. */
    public Vec2 applyOffset(long offset) {
        return copyPacked(offset);
    }
}
