package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlinx.coroutines.delay
import kotlin.math.abs

/**
 * The scrolling logic of a scrollable (Compose's ScrollingLogic) over a plain scroll state: scrolls run
 * one at a time by priority (a MutatorMutex), each through a scroll scope (rf1) whose deltas, packed
 * offsets (x high, y low), move the state along the scrolled axis, reversed when reverseDirection.
 */
class tf1(@JvmField val state: InteractionState, @JvmField val vertical: Boolean, @JvmField val reverseDirection: Boolean) {
    private val mutex = MutatorMutex()

    /** The scope scrolls run through. */
    @JvmField
    val k = rf1(this)

    /** Scrolls by delta (a packed offset) in scope; source 1 is user input. Returns the part used, packed. */
    @Suppress("UNUSED_PARAMETER")
    fun c(scope: rf1, delta: Long, source: Int): Long {
        val along = java.lang.Float.intBitsToFloat((if (vertical) delta else delta shr 32).toInt())
        val sign = if (reverseDirection) -1f else 1f
        val used = state.scrollBy(along * sign) * sign
        val bits = java.lang.Float.floatToRawIntBits(used).toLong() and 0xffffffffL
        return if (vertical) bits else bits shl 32
    }

    /** Runs block (a flattened suspend lambda taking the scroll scope) as a scroll of priority, once a scroll of no higher priority is cancelled. */
    fun f(priority: MutatePriority, block: v50, continuation: Continuation<*>): Any? = runFlattened(continuation) {
        mutex.mutate(priority) { awaitFlattened { block.d(k, it) } }
        kotlin.Unit
    }

    /**
     * The scroll stopped with velocity (a packed offset, pixels per second): a fling that goes on by
     * it, slowing each frame, until it is slow or the state stops moving.
     */
    @Suppress("UNUSED_PARAMETER")
    fun b(velocity: Long, isMouseWheel: Boolean, continuation: Continuation<*>): Any? = runFlattened(continuation) {
        mutex.mutate(MutatePriority.Default) {
            var x = java.lang.Float.intBitsToFloat((velocity shr 32).toInt())
            var y = java.lang.Float.intBitsToFloat(velocity.toInt())
            while (abs(if (vertical) y else x) > 50f) {
                val step = (java.lang.Float.floatToRawIntBits(x * 0.016f).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(y * 0.016f).toLong() and 0xffffffffL)
                if (c(k, step, 2) == 0L) break
                x *= 0.9f
                y *= 0.9f
                delay(16)
            }
        }
        kotlin.Unit
    }
}
