package unnamed;

/**
 * Compose's exponential decay: a fling slows by friction (frictionMultiplier times -4.2 per second)
 * and ends once its speed is under absVelocityThreshold; values per component, times in nanoseconds.
 */
public final class DecaySpec {
    public final float friction;
    public final float absVelocityThreshold;

    public DecaySpec(float frictionMultiplier, float absVelocityThreshold) {
        this.friction = frictionMultiplier * -4.2f;
        this.absVelocityThreshold = Math.max(1.0E-4f, Math.abs(absVelocityThreshold));
    }

    public float valueAt(long playTimeNanos, float initialValue, float initialVelocity) {
        float seconds = playTimeNanos / 1.0E9f;
        return initialValue - initialVelocity / friction + initialVelocity / friction * (float) Math.exp(friction * seconds);
    }

    public float velocityAt(long playTimeNanos, float initialVelocity) {
        return initialVelocity * (float) Math.exp(friction * (playTimeNanos / 1.0E9f));
    }

    public long durationNanos(float initialVelocity) {
        if (Math.abs(initialVelocity) <= absVelocityThreshold) {
            return 0L;
        }
        return (long) (Math.log(absVelocityThreshold / Math.abs(initialVelocity)) / friction * 1.0E9);
    }
}
