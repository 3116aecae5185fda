package unnamed

/** Suspends continuation until the job has completed (Job.join), resuming it with Unit. */
fun BaseJob.join(continuation: Continuation<*>): Any? {
    if (isCompleted) return Unit
    addNode(object : AbstractJobElement() {
        override fun isActive(): Boolean = false

        override fun onCancelled(cause: Throwable?) = continuation.j(Unit)
    })
    return CoroutineSingletons.COROUTINE_SUSPENDED
}
