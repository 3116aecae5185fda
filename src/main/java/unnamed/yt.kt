package unnamed

/** Coroutine builders for flattened callers: g async, p launch, E withContext, C tween, and awaitAll. */
object yt {
    /** async: block runs as a child job of scope; the job holds its result. */
    @JvmStatic
    fun g(scope: ScopeProvider, context: TaskContext?, block: Function2, mask: Int): JobSupport = CoroutineKt.launch(scope, context, block, mask)

    /** launch: block runs as a child job of scope. */
    @JvmStatic
    fun p(scope: ScopeProvider, context: TaskContext?, block: Function2, mask: Int): JobSupport = CoroutineKt.launch(scope, context, block, mask)

    /** withContext(context) { block }. */
    @JvmStatic
    fun E(context: Any?, block: Function2, continuation: Continuation<*>): Any? =
        if (context is BaseDispatcher) AnimationFactory.withContext(context, block, continuation) else ContextCalls.withContext(context as TaskContext, block, continuation)

    /** tween(durationMillis, easing) (mask: Kotlin's default mask). */
    @JvmStatic
    fun C(durationMillis: Int, mask: Int, easing: EasingCurve?): et1 = et1(durationMillis, 0, if ((mask and 4) != 0 || easing == null) TweenDefaults.STANDARD else easing)

    /** awaitAll: the results of the jobs, in order, once all have completed; the first failure is thrown. */
    @JvmStatic
    fun awaitAll(jobs: List<*>, continuation: Continuation<*>): Any? = runFlattened(continuation) {
        jobs.map { job ->
            awaitFlattened { (job as BaseJob).join(it) }
            val result = (job as BaseJob).result
            if (result is Failure) throw result.exception
            result
        }
    }
}
