package unnamed;

/** Compose's DecayAnimation: a value flung at a velocity and slowed by a decay spec, each vector component on its own. */
public final class DecayFrameAnimation implements TimelineSource {
    public final DecaySpec decay;
    public final ListenerPair converter;
    public final AnimationVector initialVector;
    public final AnimationVector initialVelocity;
    public final long durationNanos;
    public final Object targetValue;

    public DecayFrameAnimation(DecaySpec decay, ListenerPair converter, Object initialValue, AnimationVector initialVelocity) {
        this.decay = decay;
        this.converter = converter;
        this.initialVector = (AnimationVector) converter.status.apply(initialValue);
        this.initialVelocity = CloseableKt.copy(initialVelocity);
        long longest = 0L;
        for (int i = 0; i < initialVelocity.getSize(); i++) {
            longest = Math.max(longest, decay.durationNanos(initialVelocity.get(i)));
        }
        this.durationNanos = longest;
        this.targetValue = getAt(longest);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Object getAt(long time) {
        AnimationVector value = initialVector.newVector();
        for (int i = 0; i < value.getSize(); i++) {
            value.set(i, decay.valueAt(time, initialVector.get(i), initialVelocity.get(i)));
        }
        return converter.amplitude.apply(value);
    }

    @Override
    public long getEndTime() {
        return durationNanos;
    }

    @Override
    public ListenerPair getInfo() {
        return converter;
    }

    @Override
    public Object getCurrent() {
        return targetValue;
    }

    @Override
    public Config getFrame(long time) {
        AnimationVector velocity = initialVector.newVector();
        for (int i = 0; i < velocity.getSize(); i++) {
            velocity.set(i, decay.velocityAt(time, initialVelocity.get(i)));
        }
        return (Config) velocity;
    }
}
