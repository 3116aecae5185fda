package unnamed;

/** A vectorized spec that, given one-float vectors, answers with one-float vectors (the form a single Float animation reads). */
public interface VectorMotionSpec extends VectorizedSpec {
    default SingleValueVector valueAt(long playTimeNanos, SingleValueVector initial, SingleValueVector target, SingleValueVector initialVelocity) {
        return (SingleValueVector) valueAt(playTimeNanos, (AnimationVector) initial, (AnimationVector) target, (AnimationVector) initialVelocity);
    }

    default SingleValueVector velocityAt(long playTimeNanos, SingleValueVector initial, SingleValueVector target, SingleValueVector initialVelocity) {
        return (SingleValueVector) velocityAt(playTimeNanos, (AnimationVector) initial, (AnimationVector) target, (AnimationVector) initialVelocity);
    }
}
