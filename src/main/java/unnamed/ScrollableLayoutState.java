package unnamed;

/** The scroll modifier's layout node (Compose's ScrollingLayoutNode): the scroll state it places its content by, and its axis. */
public final class ScrollableLayoutState {
    public Scroll scroll;
    public boolean vertical;

    /** A scroll position in whole pixels. */
    public static final class Scroll {
        public final MutableCounter offset = new MutableCounter(0);
    }
}
