package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/** One segment of a semaphore's waiter queue: a fixed block of waiter cells, linked to the segments before and after it. */
public final class SemaphoreSegment {
    public final long id;
    public SemaphoreSegment prev;
    public SemaphoreSegment next;
    /** How many pointers into the queue still reference this segment. */
    public int pointers;
    public final AtomicReferenceArray waiters = new AtomicReferenceArray(SemaphoreSegments.initialValue);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
