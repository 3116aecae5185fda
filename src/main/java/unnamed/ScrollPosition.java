package unnamed;

/** A scroll offset and the largest offset it may reach, each an observed int cell. */
public final class ScrollPosition {
    public final MutableCounter position;
    public final MutableCounter maxPosition;

    public ScrollPosition(int initial) {
        this.position = new MutableCounter(initial);
        this.maxPosition = new MutableCounter(Integer.MAX_VALUE);
    }
}
