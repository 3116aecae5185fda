package unnamed;

/** Constants of the semaphore's waiter queue. */
public final class SemaphoreSegments {
    /** Waiter cells in a new segment. */
    public static final int initialValue = 16;

    private SemaphoreSegments() {
    }
}
