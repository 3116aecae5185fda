package unnamed;

/** The empty coroutine context; also holds the rule that adds one context to another. */
public final class i00 implements TaskContext {
    public static final i00 a = new i00();

    private i00() {
    }

    /** left with right's elements added; an element of right replaces left's under the same key. */
    public static TaskContext plus(TaskContext left, TaskContext right) {
        if (right == a) {
            return left;
        }
        return (TaskContext) right.foldIn((acc, element) -> {
            ContextElement added = (ContextElement) element;
            TaskContext rest = ((TaskContext) acc).minusKey(added.getKey());
            return rest == a ? added : new CombinedModifier(added, rest);
        }, left);
    }

    @Override
    public ContextElement createNode(CoroutineContextKey key) {
        return null;
    }

    @Override
    public Object foldIn(Function2 operation, Object initial) {
        return initial;
    }

    @Override
    public TaskContext minusKey(CoroutineContextKey key) {
        return this;
    }

    @Override
    public TaskContext then(TaskContext other) {
        return other;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
