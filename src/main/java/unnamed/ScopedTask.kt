package unnamed

/** A task started in a scope with an input; it resumes continuation when it ends. */
interface ScopedTask {
    fun start(scope: TaskScope, input: Any?, continuation: Continuation<*>): Any?
}
