/*
 * Holds the live state of one animated value: the current value in a ValueState, a velocity kept
 * as an AnimationVector, two frame timestamps and a running flag. The converter pair maps values
 * to vectors and back, so getVelocity turns the stored vector back into the value's type.
 */
package unnamed;

public final class AnimationState implements ReadOnlyState {
    public final ListenerPair typeConverter;
    public final ValueState valueState;
    public AnimationVector velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    public AnimationState(ListenerPair twoWayConverter, Object obj, AnimationVector animationVector, long j, long j2, boolean z) {
        this.typeConverter = twoWayConverter;
        this.valueState = ComposeNodeUpdater.stateOf(obj);
        AnimationVector velocity;
        // A supplied vector goes through CloseableKt.copy. Without one, the converter builds a
        // vector from the initial value, and reset() is called on it before it is used as the
        // velocity.
        if (animationVector != null) {
            velocity = CloseableKt.copy(animationVector);
        } else {
            velocity = (AnimationVector) twoWayConverter.status.invoke(obj);
            velocity.reset();
        }
        this.velocityVector = velocity;
        this.lastFrameTimeNanos = j;
        this.finishedTimeNanos = j2;
        this.isRunning = z;
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }

    @Override
    public final String toString() {
        return "AnimationState(value=" + this.valueState.getValue() + ", velocity=" + getVelocity() + ", isRunning=" + this.isRunning + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ')';
    }

    public final Object getVelocity() {
        return this.typeConverter.amplitude.invoke(this.velocityVector);
    }

    /**
     * Bit 4 of i discards the given vector, so the converter-built one is used instead. For
     * example, i = 4 ignores animationVector and i = 0 keeps it. Both timestamps start at
     * Long.MIN_VALUE and isRunning starts false.
     */
    public AnimationState(ListenerPair twoWayConverter, Object obj, AnimationVector animationVector, int i) {
        this(twoWayConverter, obj, (i & 4) != 0 ? null : animationVector, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }
}
