package unnamed;

/** What a full buffer does with one more element: the sender waits, the oldest is dropped, or the new one is dropped. */
public enum OverflowPolicy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
