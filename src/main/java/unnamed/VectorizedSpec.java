package unnamed;

/**
 * An animation's motion over animation vectors: its value and velocity at a play time (nanoseconds
 * since it started), and how long it runs to come to rest at the target.
 */
public interface VectorizedSpec {
    AnimationVector valueAt(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity);

    /** The change of value over the last millisecond, per second; zero at the start. */
    default AnimationVector velocityAt(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        AnimationVector out = initial.newVector();
        if (playTimeNanos < 1_000_000L) {
            return out;
        }
        AnimationVector now = valueAt(playTimeNanos, initial, target, initialVelocity);
        AnimationVector before = valueAt(playTimeNanos - 1_000_000L, initial, target, initialVelocity);
        for (int i = 0, n = out.getSize(); i < n; i++) {
            out.set(i, (now.get(i) - before.get(i)) * 1000f);
        }
        return out;
    }

    long durationNanos(AnimationVector initial, AnimationVector target, AnimationVector initialVelocity);
}
