package unnamed;

/** An element of a coroutine context, itself a context that holds only this element. */
public interface ContextElement extends TaskContext, xs {
    CoroutineContextKey getKey();

    @Override
    default ContextElement createNode(CoroutineContextKey key) {
        return getKey().equals(key) ? this : null;
    }

    @Override
    default Object foldIn(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    default TaskContext minusKey(CoroutineContextKey key) {
        return getKey().equals(key) ? i00.a : this;
    }

    @Override
    default TaskContext then(TaskContext other) {
        return i00.plus(this, other);
    }
}
