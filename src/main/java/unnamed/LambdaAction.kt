package unnamed

/**
 * Merged lambdas: kind 8 is a bring-into-view request's cancellation handler (the request leaves
 * its queue); kind 25 a flow collector handing each value to the emitter.
 */
class LambdaAction(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : SuspendBlock, (Throwable?) -> kotlin.Unit {
    override fun emit(value: Any?, continuation: Continuation<*>): Any? = (first as SuspendBlock).emit(value, continuation)

    override fun invoke(cause: Throwable?) {
        (first as BringQueue).items.remove(second)
    }
}
