package unnamed

import kotlinx.coroutines.awaitCancellation

/**
 * A launched block: kind 10 resets a press scope (n61.d); kind 2 keeps its job running until it is cancelled; given a pressed/hovered/focused
 * indication node (bu), it follows that node's interactions meanwhile (EmitContinuation mode 1).
 */
class bi(@JvmField val kind: Int, @JvmField val completion: Continuation<*>?) : v50 {
    @JvmField
    var node: Any? = null

    constructor(node: Any?, completion: Continuation<*>?, kind: Int) : this(kind, completion) {
        this.node = node
    }

    override fun invoke(first: Any?, second: Any?): Any? = if (kind == 10) (node as n61).d(second as Continuation<*>) else runFlattened(second) {
        val indication = node as? bu
        if (indication != null) {
            val counters = EmitContinuation(k91(), k91(), k91(), indication, 1)
            n20.asFlow(indication.o.a).collect { counters.h(it) }
        }
        awaitCancellation()
    }
}
