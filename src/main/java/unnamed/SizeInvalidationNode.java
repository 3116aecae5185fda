/*
 * A modifier node that marks itself for refresh on each update and, once attached and marked,
 * computes an anchor offset by measuring its own measurement against a target. awaitMeasure runs a
 * scoped measure request as a suspending call.
 */
package unnamed;

public final class SizeInvalidationNode extends ModifierNode implements MeasureAware, PlaybackListener {
    public LayoutSnapshot snapshot;
    public boolean needsRefresh;

    public static final Vec2 computeAnchorOffset(SizeInvalidationNode node, Measurement measurement, CancelSignal provider) {
        // Returns null unless the node is attached and marked, the target is attached, and the
        // provider yields an offset.
        if (node.attached && node.needsRefresh) {
            Measurement sourceMeasurement = ColorMath.resolveMeasurement(node);
            Measurement target = measurement.isAttached() ? measurement : null;
            if (target != null) {
                Vec2 offset = (Vec2) provider.get();
                if (offset != null) {
                    Vec2 bounds = sourceMeasurement.measureWith(target, false);
                    float x = bounds.x;
                    float y = bounds.y;
                    long packedX = Float.floatToRawIntBits(x);
                    // Packs x into the upper 32 bits and y into the lower, then copies the
                    // provider's offset with that value.
                    return offset.copyPacked(Float.floatToRawIntBits(y) & 0xffffffffL | packedX << 32);
                }
            }
        }

        return null;
    }

    @Override
    public final void onUpdate(UpdateEvent event) {
        this.needsRefresh = true;
    }

    @Override
    public final Object awaitMeasure(Measurement measurement, CancelSignal provider, BaseContinuation continuation) {
        TaskWrapper task = new TaskWrapper(this, measurement, provider, 2);
        Object result = StdHelpers.runScoped(new MeasureRequestBlock(this, measurement, provider, task, null), continuation);
        // Passes the suspension marker through so the caller suspends; a completed result is
        // reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final boolean isClipped() {
        return false;
    }
}
