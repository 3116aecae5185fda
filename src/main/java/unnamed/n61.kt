package unnamed

/** A suspending step run after a job ends: d runs it, resuming continuation when done. */
interface n61 {
    fun d(continuation: Continuation<*>): Any?
}
