package unnamed;

/** A coroutine context as a dispatcher's dispatch names it; {@link TaskContext} holds its members. */
public interface DispatchContext extends zs {
}
