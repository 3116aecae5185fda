package unnamed;

/**
 * A created coroutine, not yet started: resuming it with Unit runs its body.
 */
public interface Resumable extends Continuation {
}
