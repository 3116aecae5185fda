package unnamed;

/** An integer rectangle (Compose's IntRect) under its short name. */
public final class yf0 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public yf0(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
