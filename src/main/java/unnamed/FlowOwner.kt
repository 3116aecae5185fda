package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A flow operator over an upstream flow (source) that carries the context, buffer capacity and
 * overflow policy it was fused with; collecting it runs collectTo on the collector.
 */
abstract class FlowOwner(
    @JvmField val source: FlowDispatcher,
    @JvmField val context: ContextElement?,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: OverflowPolicy,
) : FlowDispatcher {

    /** The same operator with another context, capacity and overflow policy. */
    abstract fun create(extraContext: ContextElement?, capacity: Int, onBufferOverflow: OverflowPolicy): FlowOwner

    /** Runs the operator, handing every value to collector. */
    abstract fun collectTo(collector: SuspendBlock, completion: Continuation<*>): Any?

    override fun collect(receiver: FlowReceiver, continuation: SuspendContinuation<*>): Any? = collectTo(receiver, continuation)

    /** collectTo called from a Kotlin suspend function: its frame is resumed when collectTo finishes. */
    suspend fun collectInput(collector: SuspendBlock) {
        suspendCoroutineUninterceptedOrReturn<kotlin.Unit> { caller ->
            val outcome = collectTo(collector, object : Continuation<Any?> {
                override fun getContext(): TaskContext = i00.a

                override fun resumeWith(result: Any?) {
                    caller.resumeWith(if (result is Failure) Result.failure(result.exception) else Result.success(kotlin.Unit))
                }
            })
            if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                COROUTINE_SUSPENDED
            } else {
                ResultUtils.throwOnFailure(outcome)
                kotlin.Unit
            }
        }
    }
}
