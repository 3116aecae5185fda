package unnamed;

/** A coroutine context of two or more elements: the element added to the context left. */
public final class CombinedModifier implements TaskContext {
    public final TaskContext left;
    public final ContextElement element;

    public CombinedModifier(ContextElement element, TaskContext left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public ContextElement createNode(CoroutineContextKey key) {
        ContextElement found = element.createNode(key);
        return found != null ? found : left.createNode(key);
    }

    @Override
    public Object foldIn(Function2 operation, Object initial) {
        return operation.invoke(left.foldIn(operation, initial), element);
    }

    @Override
    public TaskContext minusKey(CoroutineContextKey key) {
        if (element.createNode(key) != null) {
            return left;
        }
        TaskContext rest = left.minusKey(key);
        if (rest == left) {
            return this;
        }
        return rest == i00.a ? element : new CombinedModifier(element, rest);
    }

    @Override
    public TaskContext then(TaskContext other) {
        return i00.plus(this, other);
    }

    @Override
    public String toString() {
        return "[" + foldIn((acc, e) -> ((String) acc).isEmpty() ? e.toString() : acc + ", " + e, "") + "]";
    }
}
