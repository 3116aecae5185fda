package unnamed;

/** A coroutine scope: the context coroutines launched in it run in, and the receiver of their blocks. */
public interface TaskScope extends ScopeProvider, ActionScope, CoroutineScope {
}
