package unnamed;

/** A layout node under its short name; every layout node is one. */
public final class bj0 extends LayoutNode {
}
