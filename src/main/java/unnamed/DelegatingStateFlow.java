/*
 * Forwards getValue and getSnapshot to whatever source.current() returns at each call, so a
 * replaced delegate is seen on the next read.
 */
package unnamed;

public final class DelegatingStateFlow
implements ReadableState {
    public final StateSource source;
    /**
     * state starts out holding a DurationValue of 0.
     */
    public final MutableValue state = ComposeNodeUpdater.stateOf(new DurationValue(0L));
    public final SnapshotCache cache = new SnapshotCache();

    public DelegatingStateFlow(StateSource stateSource) {
        this.source = stateSource;
        // the value itself is unused
        long[] sharedLongs = CollectionDefaults.longArray;
    }

    @Override
    public final Object getValue() {
        return this.source.current().getValue();
    }

    @Override
    public final Object getSnapshot() {
        return this.source.current().getSnapshot();
    }
}
