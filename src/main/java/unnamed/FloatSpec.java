package unnamed;

/** A spring: how strongly it pulls to the target (stiffness) and how much it bounces (dampingRatio). */
public final class FloatSpec implements MotionSpec, FloatSpecHolder {
    /** Damping ratio 1: no bounce. */
    public static final float NO_BOUNCE = 1f;
    /** Medium stiffness, Compose's default spring. */
    public static final float STIFFNESS_MEDIUM = 1500f;

    public final float dampingRatio;
    public final float stiffness;
    /** The distance from the target at which the value counts as there; null takes 0.01. */
    public final Object visibilityThreshold;

    public FloatSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public VectorMotionSpec vectorize(ListenerPair converter) {
        AnimationVector threshold = visibilityThreshold == null ? null : (AnimationVector) converter.status.apply(visibilityThreshold);
        return new SpringVectorSpec(dampingRatio, stiffness, threshold);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FloatSpec)) {
            return false;
        }
        FloatSpec spec = (FloatSpec) other;
        return spec.dampingRatio == dampingRatio && spec.stiffness == stiffness
                && DrawHelpers.equalsNullSafe(spec.visibilityThreshold, visibilityThreshold);
    }

    @Override
    public int hashCode() {
        int hash = visibilityThreshold == null ? 0 : visibilityThreshold.hashCode();
        return (hash * 31 + Float.hashCode(dampingRatio)) * 31 + Float.hashCode(stiffness);
    }
}
