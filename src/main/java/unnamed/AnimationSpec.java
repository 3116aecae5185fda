package unnamed;

/** How an animation moves from its start value to its target: a spring, a tween or keyframes. */
public interface AnimationSpec {
    /** The same motion over the animation vectors the converter turns values into. */
    VectorizedSpec vectorize(ListenerPair converter);
}
