package unnamed;

/**
 * The block a dispatcher runs when a timeout is reached.
 */
public interface TimeoutBlock extends DelayedTask {
}
