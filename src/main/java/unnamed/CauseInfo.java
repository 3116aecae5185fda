package unnamed;

/**
 * What a cancellation was about, carried with it for the receiver to inspect.
 */
public interface CauseInfo {
}
