package unnamed;

/** A layout node's layout delegate (Compose's LayoutNodeLayoutDelegate): its node a and measure pass p; b marks it measured apart from its parent's lookahead pass. */
public final class fj0 {
    public final bj0 a;
    public final ar0 p;
    public boolean b;
    /** The place order the next child placed gets. */
    public int i;
    /** Set while it is measured apart from its parent's lookahead pass. */
    public boolean c;
    /** Its lookahead pass, when it is in a lookahead scope. */
    public up0 q;

    public fj0(bj0 node) {
        this.a = node;
        this.p = new ar0(this);
    }

    /** Its node's outer coordinator. */
    public Coordinator a() {
        return a.outerCoordinator;
    }
}
