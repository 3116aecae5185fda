package unnamed;

/** Four edge lengths that the holder may change, copied from {@link Edges}. */
public final class MutableEdges {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public MutableEdges(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
