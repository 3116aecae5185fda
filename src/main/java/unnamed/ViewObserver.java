package unnamed;

/**
 * The callback a view-observing modifier node hands to a view holder: when the held view asks for
 * a new layout, the node's layout node is measured and placed again (kind tells call sites apart).
 */
public final class ViewObserver implements Function {
    public final int kind;
    public final ModifierNode node;

    public ViewObserver(int kind, ModifierNode node) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object apply(Object holder) {
        node.invalidateMeasurement();
        return Unit.instance;
    }
}
