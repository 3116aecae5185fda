package unnamed;

/** A layout node's lookahead pass (Compose's LookaheadPassDelegate): whether its node is placed in the lookahead pass. */
public final class up0 {
    public boolean placed;

    /** Marks the node placed, or not placed, in the lookahead pass. */
    public void l0(boolean placed) {
        this.placed = placed;
    }
}
