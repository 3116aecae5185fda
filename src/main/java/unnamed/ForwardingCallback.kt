package unnamed

/** A callback that hands on what it is given: kind 8 sends each value to the channel target (without waiting). */
class ForwardingCallback(@JvmField val kind: Int, @JvmField val target: Any?) : Function1 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        (target as fh<Any?>).trySend(value)
        return kotlin.Unit
    }
}
