package unnamed;

/** A layout node's measuring and placing state. */
public final class LayoutDelegate {
    public LayoutState layoutState = LayoutState.Idle;
}
