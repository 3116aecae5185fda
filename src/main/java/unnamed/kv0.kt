package unnamed

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

/** A mutable interaction source (ActorScope) under its short name: a is the flow of its interactions, a(interaction, continuation) emits one. */
class kv0 : ActorScope() {
    @JvmField
    val a: n20 = n20(callbackFlow {
        val collector = object : UnaryFunction {
            override fun invoke(argument: Any?): Any? = trySend(argument)
        }
        collect(collector)
        awaitClose { stopCollecting(collector) }
    })

    fun a(interaction: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>): Any? {
        emit(interaction)
        return kotlin.Unit
    }
}
