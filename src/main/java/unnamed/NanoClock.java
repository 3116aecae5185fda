package unnamed;

/** A monotonic clock in nanoseconds. */
public interface NanoClock {
    long currentNanos();
}
