package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile

/**
 * The flow operators merged under one class, over a flow of source: kind 29 passes on each value
 * that differs from the one before (distinctUntilChanged); kind 8 drops values while predicate
 * holds (dropWhile).
 */
class MergedFlow(@JvmField val kind: Int, source: Any?, predicate: ((Any?) -> Boolean)?) : n20(operator(kind, n20.asFlow(source), predicate)), SourceFlow {
    constructor(kind: Int, source: Any?) : this(kind, source, null)

    override fun collect(collector: SuspendBlock, continuation: Continuation<*>): Any? = a(collector, continuation)

    private companion object {
        fun operator(kind: Int, source: Flow<Any?>, predicate: ((Any?) -> Boolean)?): Flow<Any?> =
            if (kind == 8) source.dropWhile { predicate!!(it) } else source.distinctUntilChanged()
    }
}
