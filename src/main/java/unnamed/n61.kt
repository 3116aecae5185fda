package unnamed

/** A suspending step run after a job ends: d runs it, resuming continuation when done; as a press scope, d resets it and release or cancel ends the press. */
interface n61 {
    fun d(continuation: Continuation<*>): Any?

    /** The press ended with its pointers up. */
    fun release()

    /** The press ended without an up. */
    fun cancel()
}
