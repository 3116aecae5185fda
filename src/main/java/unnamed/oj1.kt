package unnamed

/** Flow collection for flattened callers: k collects flow (a flattened or kotlinx flow) into collector. */
object oj1 {
    @JvmStatic
    fun k(flow: Any?, collector: Any?, continuation: Continuation<*>): Any? = runFlattened(continuation) {
        n20.asFlow(flow).collect { n20.emitTo(collector, it) }
        kotlin.Unit
    }
}
