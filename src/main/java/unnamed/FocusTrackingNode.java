package unnamed;

/**
 * A focusable node (Compose's FocusableNode): on a focus change ({@link ToggleHandler2} mode 1) it
 * tells its handler, pins its item, brings itself into view and emits Focus and Unfocus
 * interactions into its source.
 */
public final class FocusTrackingNode extends ModifierNode implements TaskScope {
    /** Told the new focus (a Boolean) before anything else, or null. */
    public Function focusHandler;
    /** The item pinned while focused, or null. */
    public PinnableItem pinnedItem;
    /** The node's layout coordinates, or null. */
    public Coordinator coordinates;
    public InteractionSink interactionSource;
    /** The Focus interaction not yet ended by an Unfocus, or null. */
    public FocusEvent focusEvent;

    @Override
    public TaskContext getScope() {
        return coroutineScope().getScope();
    }

    /** Redraws the node, whose focus changed. */
    public void notifyFocusChanged() {
        invalidateDraw();
    }

    /** Emits interaction into source. */
    public void emitInteraction(InteractionSink source, Object interaction) {
        source.emit(interaction);
    }
}
