package unnamed;

/** The pool {@link StatelessHolder} shares among all callers. */
public final class SharedPool {
}
