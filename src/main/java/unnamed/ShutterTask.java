package unnamed;

/** The sending side of a channel: execute sends element, suspending through continuation while the channel cannot take it. */
public interface ShutterTask {
    /** Unit once element is in the channel, or the suspension marker when the sender waits. */
    Object execute(Continuation continuation, Object element);
}
