/*
 * Packs three unrelated per-call behaviours into one Function, picked by `mode`, which each
 * constructor fixes. `threshold`, `target` and `callback` are read in a different way by each
 * mode. Mode 0 clamps and consumes a task's float result. Mode 1 places an item horizontally. Mode
 * 2 advances an animation by one frame and reports how far it moved.
 */
package unnamed;

public final class AnimationStep implements Function {
    /**
     * Set only by the constructors: 0 from (float, MutableFloat, DualModeAdapter), 1 from
     * (Placeable, …), 2 from (ZeroAnimationState, …); any other value falls into the frame-step
     * branch.
     */
    public final int mode;
    public final float threshold;
    public final Object target;
    public final Object callback;

    /**
     * Mode 0: `threshold` is the limit, and its sign sets which side clamps. `target` holds the
     * amount consumed so far.
     */
    public AnimationStep(float threshold, MutableFloat consumed, DualModeAdapter adapter) {
        this.mode = 0;
        this.threshold = threshold;
        this.target = consumed;
        this.callback = adapter;
    }

    @Override
    public final Object apply(Object obj) {
        Unit instance;
        int i = this.mode;
        instance = Unit.instance;
        Object callback = this.callback;
        float threshold = this.threshold;
        Object target = this.target;
        switch (i) {
            case 0: {
                MutableFloat consumed = (MutableFloat) target;
                DualModeAdapter adapter = (DualModeAdapter) callback;
                TaskHandle handle = (TaskHandle) obj;
                float clamped = 0.0f;
                // A positive threshold caps the result from above and a negative one from below. A
                // zero threshold leaves `clamped` at 0, so the step moves `consumed` back to 0.
                if (threshold > 0.0f) {
                    clamped = ((Number) handle.result.getValue()).floatValue();
                    if (clamped > threshold) {
                        clamped = threshold;
                    }
                } else if (threshold < 0.0f) {
                    clamped = ((Number) handle.result.getValue()).floatValue();
                    if (clamped < threshold) {
                        clamped = threshold;
                    }
                }
                float f = clamped - consumed.value;
                // The handle is cancelled if the adapter would change the delta, or if clamping
                // cut the result. Example: threshold 10, result 12, consumed 4 gives clamped 10
                // and f 6. Because 10 differs from 12, the handle is cancelled, and consumed still
                // becomes 10.
                if (f != adapter.map(f) || clamped != ((Number) handle.result.getValue()).floatValue()) {
                    handle.cancel();
                }
                consumed.value += f;
                return instance;
            }
            case 1: {
                Placeable item = (Placeable) target;
                AnimatedOffsetSizeModifier modifier = (AnimatedOffsetSizeModifier) callback;
                PlacementContext context = (PlacementContext) obj;
                Painter painter = modifier.offsetAnim;
                // x comes from the offset animation's current value, truncated to int, when there
                // is one, and otherwise from `threshold`. y is always 0.
                PlacementContext.placeItem(context, item, painter != null ? (int) ((Number) painter.currentValue()).floatValue() : (int) threshold, 0);
                return instance;
            }
            default: {
                ZeroAnimationState animatable = (ZeroAnimationState) target;
                Function onDelta = (Function) callback;
                long longValue = (Long) obj;
                // On the first frame, elapsed time is 0, so that frame produces no time-based
                // movement.
                if (animatable.lastFrameTime == Long.MIN_VALUE) {
                    animatable.lastFrameTime = longValue;
                }
                float current = animatable.value;
                SingleValueVector start = new SingleValueVector(current);
                SingleValueVector zero = ZeroAnimationState.ZERO_VECTOR;
                // A zero threshold makes the play time the spec's whole duration, so the value
                // jumps to where the spec ends. Otherwise the nanoseconds since the last frame are
                // divided by `threshold` and rounded.
                long playTime = threshold == 0.0f
                        ? animatable.vectorSpec.durationNanos(new SingleValueVector(current), zero, animatable.lastVelocity)
                        : AppGlobals.roundToLong((longValue - animatable.lastFrameTime) / threshold);
                // Each frame restarts from the current value with ZERO_VECTOR as the target and
                // the last velocity. Only the time since the previous frame feeds the spec.
                float next = ((SingleValueVector) animatable.vectorSpec.valueAt(playTime, start, zero, animatable.lastVelocity)).value;
                animatable.lastVelocity = (SingleValueVector) animatable.vectorSpec.velocityAt(playTime, start, zero, animatable.lastVelocity);
                animatable.lastFrameTime = longValue;
                float f2 = animatable.value - next;
                animatable.value = next;
                // Reports the distance moved this frame as old minus new. Example: value 100 and
                // next 80 pass 20.
                onDelta.apply(Float.valueOf(f2));
                return instance;
            }
        }
    }

    public AnimationStep(Placeable item, AnimatedOffsetSizeModifier modifier, float f) {
        this.mode = 1;
        this.target = item;
        this.callback = modifier;
        this.threshold = f;
    }

    public AnimationStep(ZeroAnimationState animatable, float f, Function onDelta) {
        this.mode = 2;
        this.target = animatable;
        this.threshold = f;
        this.callback = onDelta;
    }
}
