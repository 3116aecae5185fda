package unnamed;

/** The context a frame callback queue runs its callbacks in. */
public interface QueueContext {
}
