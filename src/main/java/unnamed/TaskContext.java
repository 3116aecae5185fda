package unnamed;

/**
 * A coroutine context: a set of elements, one per key. The short-name members of {@link zs}
 * call the descriptive ones.
 */
public interface TaskContext extends CoroutineContext, DispatchContext, HandlerContext {
    /** The element under key, or null. */
    ContextElement createNode(CoroutineContextKey key);

    /** Folds the elements from the outermost in, starting from initial. */
    Object foldIn(Function2 operation, Object initial);

    /** This context without the element under key. */
    TaskContext minusKey(CoroutineContextKey key);

    /** This context with the elements of other added, other's winning on the same key. */
    TaskContext then(TaskContext other);

    default ContextElement getElement(CoroutineContextKey key) {
        return createNode(key);
    }

    default TaskContext findNode(CoroutineContextKey key) {
        return minusKey(key);
    }

    default TaskContext plus(TaskContext other) {
        return then(other);
    }

    @Override
    default zs k(zs other) {
        return then((TaskContext) other);
    }

    @Override
    default xs m(ys key) {
        return createNode((CoroutineContextKey) key);
    }

    @Override
    default Object r(v50 operation, Object initial) {
        return foldIn(operation::d, initial);
    }

    @Override
    default zs v(ys key) {
        return minusKey((CoroutineContextKey) key);
    }

    /** {@link #getElement} under the name the flow checks read by. */
    default ContextElement get(CoroutineContextKey key) {
        return getElement(key);
    }
}
