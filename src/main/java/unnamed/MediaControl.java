package unnamed;

/**
 * Something playing media that can be stopped.
 */
public interface MediaControl {
    void stop();
}
