package unnamed;

/** An event that carries when it happened (uptime milliseconds), as {@link DeadlinePoller} waits on them. */
public interface ClockState {
    long getTimestamp();
}
