package unnamed;

/** A modifier node under its short name; every {@link ModifierNode} is one. */
public abstract class qr0 {
    /** Runs when the node is attached: the last link of {@link ModifierNode#onAttach}'s ring. */
    public void C0() {
    }

    /** The scope the node's observed reads are recorded under, made at its first observeReads. */
    public jy0 g;
}
