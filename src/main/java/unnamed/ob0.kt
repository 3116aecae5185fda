package unnamed

/**
 * Flow collectors: kind 0 redraws its node (target, a ModifierNode) on each value, as after its
 * owner's lifecycle moved; kind 1 hands each value to target, a collector (o20).
 */
class ob0(@JvmField val kind: Int, @JvmField val target: Any?) : SuspendBlock {
    override fun emit(value: Any?, continuation: Continuation<*>): Any? {
        if (kind == 1) return (target as o20).h(value, continuation)
        (target as ModifierNode).invalidateDraw()
        return kotlin.Unit
    }
}
