package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A first-in first-out queue that many threads add to and poll from.
 */
public class ConfigBase {
    private final ConcurrentLinkedQueue<Object> items = new ConcurrentLinkedQueue<>();
    private final AtomicInteger count = new AtomicInteger();

    public final void add(Object item) {
        items.add(item);
        count.incrementAndGet();
    }

    /** The oldest item, removed, or null when the queue is empty. */
    public final Object poll() {
        Object item = items.poll();
        if (item != null) {
            count.decrementAndGet();
        }
        return item;
    }

    public final int size() {
        return count.get();
    }
}
