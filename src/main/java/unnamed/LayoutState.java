package unnamed;

/** What a layout node is doing: measuring, laying out its children, or neither (Idle). */
public enum LayoutState {
    Measuring,
    LayingOut,
    Idle
}
