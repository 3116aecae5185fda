package unnamed;

/** Where a {@link Transport} is in its life. */
public enum TransportStatus {
    Idle,
    Running,
    Paused,
    Finished
}
