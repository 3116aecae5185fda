package unnamed;

/** A layout node's passes: measure, and lookahead when it has one, with whether a lookahead remeasure is pending. */
public final class AnimatedHashMap {
    public final LookaheadPass measurePass = new LookaheadPass();
    public LookaheadPass lookaheadPass;
    public boolean lookaheadPending;
}
