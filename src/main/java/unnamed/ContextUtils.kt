package unnamed

/** The context a coroutine launched in scope runs in: the scope's context plus context. */
object ContextUtils {
    @JvmStatic
    fun newContext(scope: ScopeProvider, context: TaskContext?): TaskContext =
        if (context == null) scope.scope else scope.scope.plus(context)
}
