package unnamed;

/** What a lazy panel's semantics read: its scroll state and whether it scrolls vertically. */
public final class PanelSemanticsState {
    public final ListScrollState state;
    public final boolean isVertical;

    public PanelSemanticsState(ListScrollState state, boolean isVertical) {
        this.state = state;
        this.isVertical = isVertical;
    }
}
