package unnamed

/**
 * Kind 12: a reset switch thumb starts over: its first sizes are taken again at the next measure,
 * which is asked for.
 */
class ResetAnimation(
    @JvmField val node: AnimatedOffsetSizeModifier,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2 {
    override fun invoke(first: Any?, second: Any?): Any? {
        node.lastSize = Float.NaN
        node.lastOffset = Float.NaN
        node.invalidateMeasurement()
        return kotlin.Unit
    }
}
