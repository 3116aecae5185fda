package unnamed;

/** Animates a selection away from its base state within a scope. */
public final class StateAnimator {
    public final AnimationScope scope;
    public final BaseState baseState;

    public StateAnimator(AnimationScope scope, BaseState baseState) {
        this.scope = scope;
        this.baseState = baseState;
    }
}
