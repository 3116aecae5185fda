package unnamed;

/** Where a frame callback queue hands its callbacks. */
public interface QueueTarget {
}
