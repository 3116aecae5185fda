package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlin.math.abs

/**
 * Mouse-wheel scrolling of a scrollable (Compose's MouseWheelScrollingLogic): wheel deltas (packed
 * offsets) sent on f are taken one at a time by a job (g while it runs) and scrolled through b; e is
 * the density that turns the thresholds into pixels.
 */
class uv(@JvmField val b: tf1, @JvmField var e: Density) {
    @JvmField
    val f = Channel<Any?>(Channel.UNLIMITED)

    @JvmField
    var g: Any? = null

    companion object {
        /**
         * Scrolls state by event (a packed offset) as user input: a delta within slop pixels at once,
         * a larger one over frames, at least minStep pixels a frame.
         */
        @JvmStatic
        fun a(owner: uv, state: tf1, event: Any?, slop: Float, minStep: Float, continuation: Continuation<*>): Any? = runFlattened(continuation) {
            val delta = event as Long
            val x = java.lang.Float.intBitsToFloat((delta shr 32).toInt())
            val y = java.lang.Float.intBitsToFloat(delta.toInt())
            val steps = if (maxOf(abs(x), abs(y)) <= slop) 1 else (maxOf(abs(x), abs(y)) / minStep).toInt().coerceIn(1, 8)
            val step = (java.lang.Float.floatToRawIntBits(x / steps).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(y / steps).toLong() and 0xffffffffL)
            awaitFlattened {
                state.f(MutatePriority.UserInput, object : v50 {
                    override fun d(first: Any?, second: Any?): Any? = runFlattened(second) {
                        repeat(steps) { index ->
                            (first as rf1).scrollBy(step)
                            if (index < steps - 1) delay(16)
                        }
                        kotlin.Unit
                    }
                }, it)
            }
            kotlin.Unit
        }
    }
}
