package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex

/** The body of MutatorMutex.mutateWith: block runs with owner as receiver once lock is held at priority, cancelling a lower-priority holder. */
class MutateCoroutine(
    @JvmField val priority: MutatePriority,
    @JvmField val lock: MutatorMutex,
    @JvmField val block: Function2,
    @JvmField val owner: Any?,
    @JvmField val completion: Continuation<*>?
) : v50 {
    override fun invoke(first: Any?, second: Any?): Any? = runFlattened(second) {
        lock.mutateWith(owner, priority) { awaitFlattened { block.invoke(owner, it) } }
    }
}
