package unnamed;

/**
 * The recomposer's driving state: its lock, its worker state, the state objects invalidated since
 * the last pass and the continuation of the work loop waiting for work (deriveState hands it
 * over once there is work, and clears it).
 */
public final class RecomposeDriver {
    public final Object lock = new Object();
    public final rm1 stateFlow = EffectRunner.newState(WorkerState.Idle);
    public final ObjectSet invalidations = new ObjectSet();
    public PendingContinuation workContinuation;

    /** The waiting work loop to resume when invalidations are pending, or null; the state follows. */
    public PendingContinuation deriveState() {
        if (invalidations.size == 0) {
            stateFlow.setValue(WorkerState.Idle);
            return null;
        }
        stateFlow.setValue(WorkerState.PendingWork);
        PendingContinuation waiting = workContinuation;
        workContinuation = null;
        return waiting;
    }

    /** The failure the driver shut down with, or null. */
    public Throwable failure;
}
