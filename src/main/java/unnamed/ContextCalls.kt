package unnamed

/** withContext(context) { block } for a flattened caller: block runs on the context's dispatcher (the caller's own without one). */
object ContextCalls {
    @JvmStatic
    fun withContext(context: TaskContext, block: Function2, continuation: Continuation<*>): Any? {
        val dispatcher = context.getElement(BaseDispatcher.KEY) as? BaseDispatcher
            ?: continuation.context.getElement(BaseDispatcher.KEY) as? BaseDispatcher
        return if (dispatcher == null) block.invoke(ScopeProvider { continuation.context.plus(context) }, continuation)
        else AnimationFactory.withContext(dispatcher, block, continuation)
    }
}
