package unnamed;

/** What a lazy panel's beyond-bounds layout reads of its list: the list's scroll state. */
public final class BeyondBoundsState {
    public final ListScrollState state;

    public BeyondBoundsState(ListScrollState state) {
        this.state = state;
    }
}
