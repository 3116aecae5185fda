package unnamed

/** A cold flow as a flattened caller collects it: collect hands each value to collector, suspending through continuation. */
interface SourceFlow {
    fun collect(collector: SuspendBlock, continuation: Continuation<*>): Any?
}
