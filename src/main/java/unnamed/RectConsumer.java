package unnamed;

/** Receives a tracked node's new bounds. */
public interface RectConsumer {
    void accept(RectUpdate update);
}
