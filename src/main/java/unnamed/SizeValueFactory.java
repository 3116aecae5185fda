package unnamed;

/**
 * Maps a state of animated content to its size (kind 3): the target state to the size just
 * measured, which is also recorded for it, any other state to the size last recorded for it, or
 * 0 x 0.
 */
public final class SizeValueFactory implements Function {
    public final PositionMeasurePolicy policy;
    /** The measured size (width in the high 32 bits). */
    public final long size;
    public final int kind;

    public SizeValueFactory(PositionMeasurePolicy policy, long size, int kind) {
        this.policy = policy;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object apply(Object state) {
        InputBuffer scope = policy.positionHolder;
        if (DrawHelpers.areEqual(state, scope.transition.getTargetState())) {
            PackedSize measured = new PackedSize(size);
            scope.targetSizeMap.put(state, measured);
            return measured;
        }
        PackedSize recorded = scope.targetSizeMap.get(state);
        return recorded != null ? recorded : new PackedSize(0L);
    }
}
