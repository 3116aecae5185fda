package unnamed;

/** How an animation moves from its start value to its target: a spring, a tween or keyframes. */
public interface AnimationSpec {
    /** The same motion over the animation vectors the converter turns values into. */
    default VectorizedSpec vectorize(ListenerPair converter) {
        return create(converter);
    }

    /** {@link #vectorize} under another name; a spec overrides one of the two. */
    default VectorizedSpec create(ListenerPair converter) {
        return vectorize(converter);
    }
}
