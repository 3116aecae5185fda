/*
 * Lookahead delegate for a coordinator that wraps a LayoutModifier. Every intrinsic-size query and
 * every measurement is sent to that modifier, with this node and the wrapped coordinator's
 * lookahead delegate as arguments, so lookahead sizing runs through the same modifier logic.
 * measure first stores the constraints and then delegates. It applies the result through
 * LookaheadNode.applyMeasureResult and returns this node as the Placeable. Alignment lines are
 * computed by ClampUtils.alignmentLinePosition and recorded with AlignmentLines before being
 * returned.
 */
package unnamed;

public final class WrapperNode extends LookaheadNode {
    public final ModifierCoordinator coordinator;

    public WrapperNode(ModifierCoordinator modifierCoordinator) {
        super(modifierCoordinator);
        this.coordinator = modifierCoordinator;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        ModifierCoordinator modifierCoordinator = this.coordinator;
        LayoutModifier layoutModifier = modifierCoordinator.layoutModifier;
        Coordinator wrapped = modifierCoordinator.wrapped;
        // The wrapped coordinator's lookahead delegate is fetched on every call and not cached, so
        // each query uses the current one.
        LookaheadNode lookahead = wrapped.getLookaheadDelegate();
        return layoutModifier.maxIntrinsicHeight(this, lookahead, i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        ModifierCoordinator modifierCoordinator = this.coordinator;
        LayoutModifier layoutModifier = modifierCoordinator.layoutModifier;
        Coordinator wrapped = modifierCoordinator.wrapped;
        LookaheadNode lookahead = wrapped.getLookaheadDelegate();
        return layoutModifier.minIntrinsicWidth(this, lookahead, i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        ModifierCoordinator modifierCoordinator = this.coordinator;
        LayoutModifier layoutModifier = modifierCoordinator.layoutModifier;
        Coordinator wrapped = modifierCoordinator.wrapped;
        LookaheadNode lookahead = wrapped.getLookaheadDelegate();
        return layoutModifier.maxIntrinsicWidth(this, lookahead, i);
    }

    @Override
    public final Placeable measure(long constraints) {
        // The constraints are stored on this node before the modifier measures.
        setConstraints(constraints);
        new Constraints(constraints);
        ModifierCoordinator modifierCoordinator = this.coordinator;
        LayoutModifier layoutModifier = modifierCoordinator.layoutModifier;
        Coordinator wrapped = modifierCoordinator.wrapped;
        LookaheadNode lookahead = wrapped.getLookaheadDelegate();
        // The modifier's result is applied to this node, which then serves as the returned
        // Placeable.
        LookaheadNode.applyMeasureResult(this, layoutModifier.measure(this, lookahead, constraints));
        return this;
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine alignmentLine) {
        int d = ClampUtils.alignmentLinePosition(this, alignmentLine);
        // The computed position is recorded together with its line before it is returned to the
        // caller.
        AlignmentLines.record(d, alignmentLine);
        return d;
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        ModifierCoordinator modifierCoordinator = this.coordinator;
        LayoutModifier layoutModifier = modifierCoordinator.layoutModifier;
        Coordinator wrapped = modifierCoordinator.wrapped;
        LookaheadNode lookahead = wrapped.getLookaheadDelegate();
        return layoutModifier.minIntrinsicHeight(this, lookahead, i);
    }
}
