package unnamed;

/** A {@link FrameScope} of the constraints a box was measured with, in its measure scope's density. */
public final class ScopedConstraints implements FrameScope {
    public final MeasureScope scope;
    public final long constraints;

    public ScopedConstraints(MeasureScope scope, long constraints) {
        this.scope = scope;
        this.constraints = constraints;
    }

    @Override
    public float width() {
        int maxWidth = Constraints.maxWidth(constraints);
        return maxWidth == Integer.MAX_VALUE ? Float.POSITIVE_INFINITY : maxWidth / scope.getDensity();
    }
}
