package unnamed

import kotlinx.coroutines.awaitCancellation

/** A launched block: kind 2 keeps its job running until it is cancelled. */
class bi(@JvmField val kind: Int, @JvmField val completion: Continuation<*>?) : v50 {
    override fun invoke(first: Any?, second: Any?): Any? = runFlattened(second) { awaitCancellation() }
}
