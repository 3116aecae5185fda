package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.suspendCoroutine

/*
 * Where Kotlin suspend functions and the flattened (Java) ones meet: a flattened call takes its
 * continuation as a last argument and returns COROUTINE_SUSPENDED or its result; a result that
 * comes later arrives through that continuation, a failure as a Failure.
 */

/** A flattened suspend call awaited from Kotlin: its result, or its Failure thrown. */
suspend fun awaitFlattened(call: (ResumeHandle<Any?>) -> Any?): Any? = suspendCoroutine { caller ->
    val resume = { result: Any? ->
        caller.resumeWith(if (result is Failure) Result.failure(result.exception) else Result.success(result))
    }
    val outcome = try {
        call(object : ResumeHandle<Any?>, SuspendContinuation<Any?> {
            override fun getContext(): TaskContext = i00.a

            override fun resumeWith(result: Any?) = resume(result)
        })
    } catch (e: Throwable) {
        Failure(e)
    }
    if (outcome !== CoroutineSingletons.COROUTINE_SUSPENDED) {
        resume(outcome)
    }
}

/** A flattened suspend lambda (scope, continuation) as a Kotlin suspend block. */
@Suppress("UNCHECKED_CAST")
fun <T> flattened(block: Function2): suspend CoroutineScope.() -> T = {
    val scope = ScopeProvider { i00.a }
    awaitFlattened { block.invoke(scope, it) } as T
}

/**
 * A Kotlin suspend block run for a flattened caller: its result when it finished at once, else
 * COROUTINE_SUSPENDED, and completion gets the result (or a Failure) when the block ends. The
 * block resumes on the main thread, and when completion is a job, cancelling that job cancels it.
 */
fun runFlattened(completion: Any?, block: suspend () -> Any?): Any? {
    val job = Job()
    (completion as? BaseJob)?.addNode(object : AbstractJobElement() {
        override fun isActive(): Boolean = job.isActive

        override fun onCancelled(cause: Throwable?) = job.cancel()
    })
    val outcome = block.startCoroutineUninterceptedOrReturn(object : kotlin.coroutines.Continuation<Any?> {
        override val context = job + Dispatchers.Main.immediate

        override fun resumeWith(result: Result<Any?>) {
            (completion as rs).j(result.exceptionOrNull()?.let { Failure(it) } ?: result.getOrNull())
        }
    })
    return if (outcome === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) CoroutineSingletons.COROUTINE_SUSPENDED else outcome
}
