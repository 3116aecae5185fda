package unnamed;

/** Coordinates waiting to be handed on, and the listeners that rewrite them first (TaskDispatcher kind 3). */
public final class FlowRecorder {
    public final SnapshotList listeners = new SnapshotList();
    public Coordinates pending;
}
