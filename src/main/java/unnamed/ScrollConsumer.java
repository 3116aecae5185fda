package unnamed;

/** Takes a scroll delta within a scope and answers how much of it was used. */
public interface ScrollConsumer {
    float consume(ObserverHolder scope, float delta);
}
