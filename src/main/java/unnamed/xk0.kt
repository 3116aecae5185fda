package unnamed

/** A suspend block with a receiver run for a flattened caller: d(receiver, continuation) runs block on the receiver. */
class xk0(@JvmField val block: v50, @JvmField val completion: Continuation<*>?) : v50 {
    override fun d(first: Any?, second: Any?): Any? = block.d(first, second)
}
