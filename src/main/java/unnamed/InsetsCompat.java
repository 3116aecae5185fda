package unnamed;

/**
 * Insets of a window edge by edge (the one concrete MeasureSpec).
 */
public final class InsetsCompat extends MeasureSpec {
    public InsetsCompat(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }
}
