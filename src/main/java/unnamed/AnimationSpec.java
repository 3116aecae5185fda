package unnamed;

/** How an animation moves from its start value to its target: a spring, a tween or keyframes. */
public interface AnimationSpec {
}
