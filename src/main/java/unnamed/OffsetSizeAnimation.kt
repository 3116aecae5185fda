package unnamed

/**
 * Animates a switch thumb to a target along the node's spec: kind 0 its size animation, 1 its
 * offset animation; an animation the node does not have is left alone.
 */
class OffsetSizeAnimation(
    @JvmField val node: AnimatedOffsetSizeModifier,
    @JvmField val target: Float,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2 {
    override fun invoke(first: Any?, second: Any?): Any? = runFlattened(second) {
        val painter = if (kind == 0) node.sizeAnim else node.offsetAnim
        painter?.animateTo(target, node.spec)
        kotlin.Unit
    }
}
