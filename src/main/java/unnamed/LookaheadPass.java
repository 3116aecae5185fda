package unnamed;

/** One measure pass of a layout node; invalidated means it must run again. */
public final class LookaheadPass {
    public boolean invalidated;
}
