package unnamed

/**
 * Interaction collectors: kind 3 keeps the focus interactions that are still on in first (a list)
 * and sets second (a state cell) to whether any is; kind 4 hands each interaction to first (a
 * q6) in the scope second.
 */
class zw(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : SuspendBlock {
    @Suppress("UNCHECKED_CAST")
    override fun emit(value: Any?, continuation: Continuation<*>): Any? {
        if (kind == 4) {
            (first as q6).onInteraction(value, second as jt)
            return kotlin.Unit
        }
        val focused = first as MutableList<Any?>
        when (value) {
            is kc0 -> focused.add(value)
            is lc0 -> if (focused.isNotEmpty()) focused.removeAt(focused.size - 1)
        }
        (second as cw0<Any?>).value = focused.isNotEmpty()
        return kotlin.Unit
    }
}
