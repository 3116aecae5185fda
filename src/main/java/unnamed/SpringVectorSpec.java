package unnamed;

/**
 * A spring over animation vectors: each component is a damped harmonic oscillator pulled to its
 * target (stiffness, dampingRatio), solved in closed form, as Compose's spring is.
 */
public final class SpringVectorSpec implements VectorMotionSpec {
    private static final float DEFAULT_THRESHOLD = 0.01f;
    /** The longest a spring is searched for its rest time. */
    private static final long MAX_DURATION_MILLIS = 60_000L;

    public final float dampingRatio;
    public final float stiffness;
    /** Per-component distance from the target that counts as there; null takes 0.01 each. */
    public final AnimationVector threshold;

    public SpringVectorSpec(float dampingRatio, float stiffness, AnimationVector threshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.threshold = threshold;
    }

    @Override
    public AnimationVector valueAt(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        AnimationVector out = initial.newVector();
        double seconds = playTimeNanos / 1_000_000_000.0;
        for (int i = 0, n = out.getSize(); i < n; i++) {
            out.set(i, (float) (target.get(i) + displacement(initial.get(i) - target.get(i), initialVelocity.get(i), seconds)[0]));
        }
        return out;
    }

    @Override
    public AnimationVector velocityAt(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        AnimationVector out = initial.newVector();
        double seconds = playTimeNanos / 1_000_000_000.0;
        for (int i = 0, n = out.getSize(); i < n; i++) {
            out.set(i, (float) displacement(initial.get(i) - target.get(i), initialVelocity.get(i), seconds)[1]);
        }
        return out;
    }

    /**
     * The first millisecond from which every component stays at rest: within its threshold of the
     * target and moving less than the threshold in a 16 ms frame.
     */
    @Override
    public long durationNanos(AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        long longest = 0;
        for (int i = 0, n = initial.getSize(); i < n; i++) {
            double start = initial.get(i) - target.get(i);
            double velocity = initialVelocity.get(i);
            double delta = threshold != null ? threshold.get(i) : DEFAULT_THRESHOLD;
            long restMillis = 0;
            for (long t = 0; t <= MAX_DURATION_MILLIS; t++) {
                double[] state = displacement(start, velocity, t / 1000.0);
                boolean atRest = Math.abs(state[0]) < delta && Math.abs(state[1]) * 0.016 < delta;
                if (!atRest) {
                    restMillis = t + 1;
                } else if (t - restMillis > 1000) {
                    // At rest for a full second: the oscillation has died out.
                    break;
                }
            }
            longest = Math.max(longest, restMillis);
        }
        return longest * 1_000_000L;
    }

    /** Displacement from the target and velocity at the time, from the start displacement and velocity. */
    private double[] displacement(double x0, double v0, double t) {
        double omega = Math.sqrt(stiffness);
        double zeta = dampingRatio;
        double r = -zeta * omega;
        double x;
        double v;
        if (zeta > 1) {
            double s = omega * Math.sqrt(zeta * zeta - 1);
            double gammaPlus = r + s;
            double gammaMinus = r - s;
            double coeffB = (gammaMinus * x0 - v0) / (gammaMinus - gammaPlus);
            double coeffA = x0 - coeffB;
            x = coeffA * Math.exp(gammaMinus * t) + coeffB * Math.exp(gammaPlus * t);
            v = coeffA * gammaMinus * Math.exp(gammaMinus * t) + coeffB * gammaPlus * Math.exp(gammaPlus * t);
        } else if (zeta == 1) {
            double coeffA = x0;
            double coeffB = v0 + omega * x0;
            double decay = Math.exp(-omega * t);
            x = (coeffA + coeffB * t) * decay;
            v = (coeffA + coeffB * t) * decay * -omega + coeffB * decay;
        } else {
            double dampedFreq = omega * Math.sqrt(1 - zeta * zeta);
            double cosCoeff = x0;
            double sinCoeff = (-r * x0 + v0) / dampedFreq;
            double decay = Math.exp(r * t);
            double cos = Math.cos(dampedFreq * t);
            double sin = Math.sin(dampedFreq * t);
            x = decay * (cosCoeff * cos + sinCoeff * sin);
            v = x * r + decay * (-dampedFreq * cosCoeff * sin + dampedFreq * sinCoeff * cos);
        }
        return new double[] {x, v};
    }
}
