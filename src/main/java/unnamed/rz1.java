package unnamed;

/** Node lookups under their short name: T is the owner the node's layout node is attached to. */
public final class rz1 {
    private rz1() {
    }

    public static Owner T(qr0 node) {
        ComposeOwner owner = NodeLookup.requireLayoutNode((ModifierNode) node).owner;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }

    /** A packed colour from a 32-bit ARGB value. */
    public static long c(long argb) {
        return ColorMath.fromArgb(argb);
    }

    /** The camera panel's shade while its panel shows: the box dimmed by translucent black. */
    public static final ComposableLambda a = new ComposableLambda(-1, false, (Function3) (scope, composer, changed) -> {
        BoxLayout.box(ModifierChains.background(SizeModifiers.fillMaxSize, Color2.withAlpha(0.35f, Color2.BLACK), UiUtils.rectangle), (cq) composer, 0);
        return Unit.INSTANCE;
    });
}
