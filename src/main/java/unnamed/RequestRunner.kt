/*
 * Runs one camera scan as a suspend block, choosing the scan by `variant`. Values 0 and 3 call
 * scanSony, 1 and 2 call scanCanon, and any other value first asks isNikonAp and then calls
 * scanForCamera with that answer. The chosen scan is started with this object as its continuation,
 * so either its value is returned at once or the scan resumes this object at label 1 and its
 * result is passed through.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
class RequestRunner(
    val repository: CameraScanner,
    val host: String,
    val path: String,
    completion: Continuation<Any?>?,
    val variant: Int
) : SuspendLambda(1, completion), kotlin.jvm.functions.Function1<Any?, Any?> {
    var label = 0

    override fun invoke(p1: Any?): Any? {
        val completion = p1 as Continuation<Any?>
        // Each invocation runs a new copy bound to the caller's continuation.
        return RequestRunner(repository, host, path, completion, variant).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        if (label != 0) {
            if (label == 1) {
                ResultUtils.throwOnFailure(result)
                // The scan's value becomes this block's result unchanged.
                return result
            }
            Diagnostics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultUtils.throwOnFailure(result)
        return when (variant) {
            0, 3 -> {
                this.label = 1
                (suspend { repository.scanSony(host, path) }).startCoroutineUninterceptedOrReturn(this)
            }
            1, 2 -> {
                this.label = 1
                (suspend { repository.scanCanon(host, path) }).startCoroutineUninterceptedOrReturn(this)
            }
            else -> {
                // Evaluated before the label changes and outside the started block; its answer
                // becomes scanForCamera's second argument.
                val nikon = repository.isNikonAp(host, path)
                this.label = 1
                (suspend { repository.scanForCamera(true, nikon) }).startCoroutineUninterceptedOrReturn(this)
            }
        }
    }
}
