package unnamed;

/** Something values are sent to (a channel's trySend), as TaskDispatcher kind 0 sends one. */
public interface ValueSink extends ValueConsumer {
}
