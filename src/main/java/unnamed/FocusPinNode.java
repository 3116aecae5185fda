package unnamed;

/** A focusable's pin ({@link ToggleHandler2} mode 0): while it has the focus, the pinnable item around it stays pinned. */
public final class FocusPinNode extends ModifierNode implements TaskScope {
    /** The item pinned while focused, or null. */
    public PinnableItem pinnedItem;

    @Override
    public TaskContext getScope() {
        return coroutineScope().getScope();
    }
}
