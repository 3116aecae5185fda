package unnamed;

/** {@link RecomposeScopeImplKt#updateChangedFlags} under its short name. */
public final class gj0 {
    private gj0() {
    }

    public static int x(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** TransformOrigin(pivotX, pivotY), packed as the two fractions' float bits (x high). */
    public static long c(float pivotX, float pivotY) {
        return MediaPaths.pack(pivotX, pivotY);
    }

    /** Whether node is the outermost lookahead root: it has one and its parent none. */
    public static boolean k(bj0 node) {
        return node.i != null && (node.parent == null || ((bj0) node.parent).i == null);
    }
}
