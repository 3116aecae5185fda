package unnamed;

/** A layout node under its short name; every layout node is one. */
public final class bj0 extends LayoutNode {
    /** The lookahead root of this node, when it is in a lookahead scope. */
    public LayoutNode i;
}
