package unnamed;

/**
 * The layout node's constructor and property setters that emitting a layout calls through the
 * composer: b makes a node; c sets its modifier, d its composition locals, e its measure policy,
 * f its compound key hash; g fails on a node that was deactivated. Their types are the leaves of the
 * name chains the files read them under (ClickHandler ← Composable ← NodeConstructor ← qq ← Modifier2;
 * NodeSetter ← NodeUpdater ← ModifierKey ← Key ← m7 ← BrushKey; Function ← NodeAction ← NodeHook ←
 * ModifierSlot ← r3).
 */
public final class sp {
    public static final Modifier2 b = bj0::new;

    public static final BrushKey c = (node, modifier) -> {
        ((LayoutNode) node).setModifier((Modifier) modifier);
        return Unit.INSTANCE;
    };

    public static final BrushKey d = (node, locals) -> {
        ((LayoutNode) node).compositionLocalMap = locals;
        return Unit.INSTANCE;
    };

    public static final BrushKey e = (node, policy) -> {
        ((LayoutNode) node).setMeasurePolicy((MeasurePolicy) policy);
        return Unit.INSTANCE;
    };

    public static final BrushKey f = (node, hash) -> {
        ((LayoutNode) node).compositeKeyHash = (Integer) hash;
        return Unit.INSTANCE;
    };

    public static final r3 g = node -> {
        if (((LayoutNode) node).deactivated) {
            throw new IllegalStateException("Apply is called on deactivated node " + node);
        }
        return Unit.INSTANCE;
    };
}
