package unnamed;

/**
 * A coroutine context: a set of elements, one per key. The short-name members of {@link zs}
 * call the descriptive ones. It is also a Kotlin coroutine context (see the last members), so a
 * continuation of this layer can be handed to a Kotlin suspend function.
 */
public interface TaskContext extends CoroutineContext, DispatchContext, HandlerContext, kotlin.coroutines.CoroutineContext {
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

    // To Kotlin code this context holds no elements: its elements are this layer's own, so a
    // Kotlin suspend function called with it runs unconfined and adds to it what it adds to an
    // empty context.

    /** No Kotlin element is held. */
    @Override
    default <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return null;
    }

    /** Folds over no Kotlin element: initial. */
    @Override
    default <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        return initial;
    }

    /** The Kotlin context added, as to an empty one. */
    @Override
    default kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return context;
    }

    /** Unchanged: no Kotlin element to remove. */
    @Override
    default kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return this;
    }
}
