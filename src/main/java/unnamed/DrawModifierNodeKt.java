package unnamed;

/** The owner of the invalidateDraw function that draw-node function references name. */
public final class DrawModifierNodeKt {
    private DrawModifierNodeKt() {
    }

    /** Makes the node draw again. */
    public static void invalidateDraw(DrawModifierHolder node) {
        node.invalidateDraw();
    }
}
