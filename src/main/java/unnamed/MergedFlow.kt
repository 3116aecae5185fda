package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** An operator over a kotlinx flow for flattened collectors: kind 29 passes on each value that differs from the one before. */
class MergedFlow(@JvmField val kind: Int, @JvmField val source: Flow<Any?>) : SourceFlow {
    override fun collect(collector: SuspendBlock, continuation: Continuation<*>): Any? = runFlattened(continuation) {
        source.distinctUntilChanged().collect { value -> awaitFlattened { collector.emit(value, it) } }
        Unit
    }
}
