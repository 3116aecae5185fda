package unnamed;

/** The phase a lifecycle is in, from destroyed up to resumed. */
public enum LifecyclePhase {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public final boolean isAtLeast(LifecyclePhase phase) {
        return compareTo(phase) >= 0;
    }
}
