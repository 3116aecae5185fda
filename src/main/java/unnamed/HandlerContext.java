package unnamed;

/** A coroutine context as an exception handler names it; {@link TaskContext} holds its members. */
public interface HandlerContext extends zs {
}
