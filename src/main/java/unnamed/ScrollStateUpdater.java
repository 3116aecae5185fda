/*
 * Collector that recomputes a show-more flag from each emitted count.
 */
package unnamed;

public final class ScrollStateUpdater implements SuspendBlock {
    public final boolean $showCollapsedBubble;
    public final MutableCell $showMore$delegate;

    public ScrollStateUpdater(MutableCell mutableCell, boolean z) {
        this.$showCollapsedBubble = z;
        this.$showMore$delegate = mutableCell;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int intValue = ((Number) obj).intValue();
        StateToken token = StateTokens.DEFAULT;
        MutableCell mutableCell = this.$showMore$delegate;
        boolean booleanValue = (Boolean) mutableCell.getValue();
        // With showCollapsedBubble set, the flag is always false. Otherwise hysteresis applies: a
        // flag already shown stays true down to a count of 3, while a hidden one needs 4. For
        // example, a count of 3 keeps whichever state was there.
        mutableCell.setValue(!this.$showCollapsedBubble && (booleanValue ? intValue > 2 : intValue >= 4));
        return Unit.INSTANCE;
    }
}
