package unnamed;

/**
 * A block posted to run after a delay; posting it again or removing it uses this same object.
 */
public interface DelayedTask extends Runnable {
}
