package unnamed;

/** A queue shared between threads over a {@link BoundedBuffer}: every access holds the queue's lock. */
public final class SharedQueue {
    private final BoundedBuffer buffer;

    public SharedQueue(BoundedBuffer buffer) {
        this.buffer = buffer;
    }

    public synchronized boolean offer(Object element) {
        return buffer.offer(element);
    }

    public synchronized Object poll() {
        return buffer.poll();
    }
}
