package unnamed;

/** A layout node under its short name; every layout node is one. */
public final class bj0 extends LayoutNode {
    /** The lookahead root of this node, when it is in a lookahead scope. */
    public LayoutNode i;

    /** Its layout delegate. */
    public final fj0 H = new fj0(this);

    /** Whether it is attached to an owner. */
    public boolean H() {
        return isAttached();
    }

    /** Its children as measurables. */
    public java.util.List m() {
        return new java.util.ArrayList<>(children);
    }

    /** Its children as a MutableVector list. */
    public java.util.List o() {
        return dw0.of(children);
    }

    /** Its children as a MutableVector. */
    public gw0 z() {
        return ((dw0) o()).a;
    }

    /** Its place order in its parent's last layout (Integer.MAX_VALUE when not placed). */
    public int w() {
        return H.p.i;
    }

    /** Its children as a list. */
    public java.util.List n() {
        return o();
    }

    /** Its children's drawing order changed: it draws again. */
    public void O() {
        invalidateDraw();
    }

    /** Its layer draws again. */
    public void C() {
        invalidateDraw();
    }
}
