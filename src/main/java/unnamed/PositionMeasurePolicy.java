/*
 * Measures its single child and reports a layout size packed into one long, with the width in the
 * high 32 bits and the height in the low 32 bits. During lookahead the measured size is used
 * unchanged. Otherwise it is used directly when positionCache is null, or it is handed as a key to
 * positionCache.resolve, and the current PackedSize value that comes back becomes the reported
 * size. onReset puts lastPosition back to its marker.
 */
package unnamed;

/**
 * 测量时按尺寸动画决定布局尺寸的节点。
 */
public final class PositionMeasurePolicy extends BaseModifierNode {
    /** 最近一次非 lookahead 测量得到的尺寸（宽在高 32 位，高在低 32 位）。 */
    public long lastPosition;
    public TransitionScope layoutState;

    public InputBuffer positionHolder;
    /** 尺寸动画；为 null 时直接使用测得的尺寸。 */
    public MemberLookup positionCache;

    @Override
    public final void onReset() {
        // 无效尺寸标记
        this.lastPosition = -9223372034707292160L;
    }

    @Override
    public final SessionStore measure(MeasureScope ui, MeasurableChild measurement, long constraints) {
        MeasuredItem placeable = measurement.measure(constraints);
        long current = 0L;
        if (ui.isLookingAhead()) {
            // A width of 100 and height of 40 pack to (100L << 32) | 40. The mask keeps the sign
            // bits of the int height out of the width half.
            current = (((long) placeable.width) << 32) | (((long) placeable.height) & 0xffffffffL);
        } else {
            if (this.positionCache == null) {
                current = current | (((long) placeable.width) << 32);
                current = current | (((long) placeable.height) & 0xffffffffL);
                this.lastPosition = current;
            } else {
                MemberLookup cache = this.positionCache;
                long key = (((long) placeable.width) << 32);
                key = key | (((long) placeable.height) & 0xffffffffL);
                // Both factories receive this node and the measured size as their key.
                SizeSpecFactory specFactory = new SizeSpecFactory(this, key);
                SizeValueFactory dimensionFactory = new SizeValueFactory(this, key, 3);
                CachingLauncher state = cache.resolve(specFactory, dimensionFactory);
                // getClass() throws NullPointerException if layoutState is null; its result is not
                // used.
                this.layoutState.getClass();
                Object value = state.getValue();
                current = ((PackedSize) value).packed;
                this.lastPosition = ((PackedSize) state.getValue()).packed;
            }
        }

        // Unpacks the width from the high half and the height from the low half. AlignOffsetLambda
        // gets the placeable and the packed size for placement.
        return ui.layout(
            (int) (current >> 32),
            (int) (0xffffffffL & current),
            EmptyAlignmentLines.INSTANCE,
            new AlignOffsetLambda(this, placeable, current)
        );
    }
}
