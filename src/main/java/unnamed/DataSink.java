package unnamed;

/** The subscriber that TaskDispatcher's default kind forwards a stream's data events to. */
public interface DataSink extends ValueConsumer {
}
