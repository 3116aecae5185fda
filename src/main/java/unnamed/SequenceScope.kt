package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** [SequenceScope]'s yield as Kotlin suspend code calls it: hands value to the iterator and suspends until the next one is asked for. */
suspend fun <T> SequenceScope<T>.`yield`(value: T) {
    suspendCoroutineUninterceptedOrReturn<kotlin.Unit> { caller ->
        this.yield(object : Continuation<Any?> {
            override fun getContext(): TaskContext = i00.a

            override fun resumeWith(result: Any?) {
                caller.resumeWith(if (result is Failure) Result.failure(result.exception) else Result.success(kotlin.Unit))
            }
        }, value)
        COROUTINE_SUSPENDED
    }
}
