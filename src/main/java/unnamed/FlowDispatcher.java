package unnamed;

/** A cold flow: collect runs it and hands each value to receiver, suspending through continuation. */
public interface FlowDispatcher {
    Object collect(FlowReceiver receiver, SuspendContinuation<?> continuation);
}
