package unnamed;

/** A coroutine scope under its short name: h is its context. Every {@link TaskScope} is one. */
public interface jt extends ScopeProvider {
    default TaskContext h() {
        return getScope();
    }
}
