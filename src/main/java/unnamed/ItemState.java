package unnamed;

/** A transition's segment (Compose's Transition.Segment): the state it leaves and the state it goes to. */
public final class ItemState implements Segment {
    public final Object initialState;
    public final Object targetState;

    public ItemState(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    @Override
    public Object initial() {
        return initialState;
    }

    @Override
    public Object target() {
        return targetState;
    }

    public Object getTarget() {
        return targetState;
    }
}
