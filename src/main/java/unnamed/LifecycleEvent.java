package unnamed;

/** An event of a lifecycle, in the order a lifecycle moves up and back down; ON_ANY matches every event. */
public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    /** The phase a lifecycle is in right after this event. */
    public final LifecyclePhase targetState() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return LifecyclePhase.CREATED;
            case ON_START:
            case ON_PAUSE:
                return LifecyclePhase.STARTED;
            case ON_RESUME:
                return LifecyclePhase.RESUMED;
            case ON_DESTROY:
                return LifecyclePhase.DESTROYED;
            default:
                throw new IllegalArgumentException(this + " has no target state");
        }
    }

    /** The event that moves a lifecycle up from the phase, or null at the top. */
    public static LifecycleEvent upFrom(LifecyclePhase phase) {
        switch (phase) {
            case INITIALIZED:
                return ON_CREATE;
            case CREATED:
                return ON_START;
            case STARTED:
                return ON_RESUME;
            default:
                return null;
        }
    }

    /** The event that moves a lifecycle down from the phase, or null at the bottom. */
    public static LifecycleEvent downFrom(LifecyclePhase phase) {
        switch (phase) {
            case CREATED:
                return ON_DESTROY;
            case STARTED:
                return ON_STOP;
            case RESUMED:
                return ON_PAUSE;
            default:
                return null;
        }
    }
}
