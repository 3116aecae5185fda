package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** An int flag changed atomically: compareAndSet and get are AtomicInteger's. */
public final class AtomicFlag extends AtomicInteger {
    public AtomicFlag(int initial) {
        super(initial);
    }
}
