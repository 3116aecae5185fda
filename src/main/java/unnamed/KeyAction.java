package unnamed;

/** Whether a state is the key (kind 7): when an animated content item is visible. */
public final class KeyAction implements Function {
    public final int kind;
    public final Object key;

    public KeyAction(int kind, Object key) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public Object apply(Object state) {
        return Objects2.equalsNullSafe(state, key);
    }
}
