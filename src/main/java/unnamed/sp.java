package unnamed;

/**
 * The layout node's constructor and property setters that emitting a layout calls through the
 * composer: b makes a node; c sets its modifier, d its composition locals, e its measure policy,
 * f its compound key hash; g fails on a node that was deactivated.
 */
public final class sp {
    public static final ClickHandler b = bj0::new;

    public static final NodeSetter c = (node, modifier) -> {
        ((LayoutNode) node).setModifier((Modifier) modifier);
        return Unit.INSTANCE;
    };

    public static final NodeSetter d = (node, locals) -> {
        ((LayoutNode) node).compositionLocalMap = locals;
        return Unit.INSTANCE;
    };

    public static final NodeSetter e = (node, policy) -> {
        ((LayoutNode) node).setMeasurePolicy((MeasurePolicy) policy);
        return Unit.INSTANCE;
    };

    public static final NodeSetter f = (node, hash) -> {
        ((LayoutNode) node).compositeKeyHash = (Integer) hash;
        return Unit.INSTANCE;
    };

    public static final Function g = node -> {
        if (((LayoutNode) node).deactivated) {
            throw new IllegalStateException("Apply is called on deactivated node " + node);
        }
        return Unit.INSTANCE;
    };
}
