package unnamed;

/**
 * An animation's motion over animation vectors: its value and velocity at a play time (nanoseconds
 * since it started), and how long it runs to come to rest at the target.
 */
public interface VectorizedSpec {
    AnimationVector valueAt(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity);

    AnimationVector velocityAt(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity);

    long durationNanos(AnimationVector initial, AnimationVector target, AnimationVector initialVelocity);
}
