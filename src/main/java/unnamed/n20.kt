package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A cold flow (a kotlinx Flow) for flattened callers: a collects it into collector, a flattened
 * collector (SuspendBlock), a state flow (rm1, whose value each item becomes) or a kotlinx collector.
 */
open class n20(@JvmField val flow: Flow<Any?>) {
    fun a(collector: Any?, continuation: Continuation<*>): Any? = runFlattened(continuation) {
        flow.collect { emitTo(collector, it) }
        kotlin.Unit
    }

    companion object {
        /** The kotlinx flow behind a flattened flow, a state flow or a kotlinx flow. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun asFlow(source: Any?): Flow<Any?> = when (source) {
            is n20 -> source.flow
            is rm1 -> source.flow as Flow<Any?>
            else -> source as Flow<Any?>
        }

        @Suppress("UNCHECKED_CAST")
        suspend fun emitTo(collector: Any?, value: Any?) {
            when (collector) {
                is rm1 -> (collector.flow as MutableStateFlow<Any?>).value = value
                is SuspendBlock -> awaitFlattened { collector.emit(value, it) }
                else -> (collector as FlowCollector<Any?>).emit(value)
            }
        }
    }
}
