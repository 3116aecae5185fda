/*
 * Carries a single long timestamp as an immutable FlowWrapper value.
 */
package unnamed;

public final class TimestampHolder implements FlowWrapper {
    public final long timestamp;

    public TimestampHolder(long timestamp) {
        this.timestamp = timestamp;
    }
}
