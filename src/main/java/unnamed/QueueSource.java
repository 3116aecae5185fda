package unnamed;

/** Where a frame callback queue takes its callbacks from. */
public interface QueueSource {
}
