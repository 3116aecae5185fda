package unnamed

/** A collector: kind 1 makes each value target's value. */
class o8(@JvmField val kind: Int, @JvmField val target: cw0<Any?>) : SuspendBlock {
    override fun emit(value: Any?, continuation: Continuation<*>): Any? {
        target.value = value
        return kotlin.Unit
    }
}
