package unnamed;

/** A selection made by a scroll gesture: its controller, the state it started from and its animator. */
public final class AnimatedSelection {
    public final ScrollController gesture;
    public final BaseState baseState;
    public final StateAnimator animator;

    public AnimatedSelection(ScrollController gesture, BaseState baseState, StateAnimator animator) {
        this.gesture = gesture;
        this.baseState = baseState;
        this.animator = animator;
    }
}
