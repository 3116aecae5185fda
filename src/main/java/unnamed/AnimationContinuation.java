/*
 * Suspension continuation for FloatAccumulator.accumulate: resumeSuspend stores the resumed value
 * in result, sets the top bit of resumeState, then re-enters accumulate with this same object.
 */
package unnamed;

public final class AnimationContinuation extends Continuation2 {
    public Object result;
    public int resumeState;
    public final FloatAccumulator animator;

    public AnimationContinuation(FloatAccumulator floatAccumulator, Continuation2 continuation2) {
        super(continuation2);
        this.animator = floatAccumulator;
    }

    @Override
    public final Object resumeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.animator.accumulate(0.0f, this);
    }
}
