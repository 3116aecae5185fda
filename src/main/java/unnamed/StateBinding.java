/*
 * Read-only state that, on each read, syncs a ValueAnimationState from the source's current
 * segment and returns the store's current value. Outside seeking it retargets the animation only
 * when the target key changes or a progress value is pending. While seeking it passes the initial
 * key, the target key and the spec to the store's seek instead.
 */
package unnamed;

public final class StateBinding implements ReadOnlyState {
    public UnaryFunction keyGetter;
    public final ScopedStateCache source;
    public UnaryFunction sourceGetter;
    public final ValueAnimationState store;

    public StateBinding(ScopedStateCache source, ValueAnimationState store, UnaryFunction sourceGetter, UnaryFunction keyGetter) {
        this.source = source;
        this.store = store;
        this.sourceGetter = sourceGetter;
        this.keyGetter = keyGetter;
    }

    public final void updateFrom(Segment segment) {
        ValueAnimationState store = this.store;
        MutableValue snapped = store.isSnapped;
        MutableValue target = store.targetValue;
        FloatValue progress = store.progress;
        MutableValue current = store.currentValue;
        Object key = this.keyGetter.apply(segment.target());
        if (!this.source.src.isSeeking()) {
            DurationSource spec = (DurationSource) this.sourceGetter.apply(segment);
            // The update is skipped while the store is still initial and the key is null. It is
            // also skipped when the target already equals the key and progress is -1, the value
            // this method resets progress to after every update.
            if ((!store.isInitial || !DrawHelpers.areEqual(key, null)) && (!DrawHelpers.areEqual(target.getValue(), key) || progress.getFloat() != -1.0f)) {
                target.setValue(key);
                MutableValue sourceSpec = store.sourceSpec;
                sourceSpec.setValue(spec);
                // When progress is -3 the animation starts from the key itself; otherwise it
                // starts from the current value. The second argument is the negation of the stored
                // snapped flag.
                store.startFrom(progress.getFloat() == -3.0f ? key : current.getValue(), !((Boolean) snapped.getValue()).booleanValue());
                snapped.setValue(Boolean.valueOf(progress.getFloat() == -3.0f));
                if (progress.getFloat() >= 0.0f) {
                    long duration = store.animation().durationNanos();
                    // A progress of 0 or more is a fraction of the duration. For example, 0.5 with
                    // a duration of 400,000,000 ns sets the current value to valueAt(200,000,000).
                    current.setValue(store.animation().valueAt((long) (progress.getFloat() * duration)));
                } else if (progress.getFloat() == -3.0f) {
                    current.setValue(key);
                }
                store.isInitial = false;
                // Resetting progress to -1 means a later read with the same key makes no change.
                progress.setFloat(-1.0f);
                return;
            }
            return;
        }
        store.seek(this.keyGetter.apply(segment.initial()), key, (DurationSource) this.sourceGetter.apply(segment));
    }

    @Override
    public final Object getValue() {
        ScopedStateCache source = this.source;
        updateFrom(source.src.current());
        return this.store.currentValue.getValue();
    }
}
