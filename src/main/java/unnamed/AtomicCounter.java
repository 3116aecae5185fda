package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A count of pending work changed atomically: get, incrementAndGet and decrementAndGet are AtomicInteger's. */
public final class AtomicCounter extends AtomicInteger {
    public AtomicCounter(int initial) {
        super(initial);
    }
}
