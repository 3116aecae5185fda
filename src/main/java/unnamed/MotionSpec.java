package unnamed;

/** An animation spec (AnimationSpec under another name) whose vectorized form also answers in one-float vectors. */
public interface MotionSpec extends AnimationSpec {
    @Override
    VectorMotionSpec vectorize(ListenerPair converter);
}
