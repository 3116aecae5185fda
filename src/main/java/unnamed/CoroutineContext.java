package unnamed;

/** A coroutine context as a job's parent context names it; {@link TaskContext} holds its members. */
public interface CoroutineContext extends zs {
}
