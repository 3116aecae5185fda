package unnamed

/** How far a scroll capture has scrolled its content (c), and a(target) scrolls by the rest to reach target. */
class ScrollTracker(private val scrollBy: suspend (Float) -> Float) {
    @JvmField
    var c = 0f

    fun a(target: Float, continuation: Continuation<*>): Any? = runFlattened(continuation) {
        c += scrollBy(target - c)
        kotlin.Unit
    }
}
