package unnamed;

/** The spec a content size animates with over a segment: the size transform's spec. */
public final class SizeSpecFactory implements Function {
    public final PositionMeasurePolicy policy;
    /** The measured size (width in the high 32 bits). */
    public final long size;

    public SizeSpecFactory(PositionMeasurePolicy policy, long size) {
        this.policy = policy;
        this.size = size;
    }

    @Override
    public Object apply(Object segment) {
        return policy.layoutState.spec;
    }
}
