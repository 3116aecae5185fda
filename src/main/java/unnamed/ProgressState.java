package unnamed;

/** Where an export that reports progress stands; IDLE before it starts. */
public enum ProgressState {
    IDLE
}
