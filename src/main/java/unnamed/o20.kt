package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A flow collector under its short name: h takes each emitted value, suspending while it handles it. */
interface o20 {
    suspend fun h(value: Any?)

    /** h called with an explicit frame: returns the suspension marker, or Unit once h has finished. */
    fun h(value: Any?, continuation: rs): Any? {
        val outcome = (suspend { h(value) }).startCoroutineUninterceptedOrReturn(object : kotlin.coroutines.Continuation<kotlin.Unit> {
            override val context: CoroutineContext get() = EmptyCoroutineContext

            override fun resumeWith(result: Result<kotlin.Unit>) {
                continuation.j(result.exceptionOrNull()?.let { Failure(it) } ?: Unit.instance)
            }
        })
        return if (outcome === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) CoroutineSingletons.COROUTINE_SUSPENDED else Unit.instance
    }
}
