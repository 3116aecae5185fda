package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs

/** A bring-into-view animation's frame step: scrolls the container by the frame's delta, and stops the animation's job when the scroll is cut short. */
class kr(
    @JvmField val container: ScrollingContainer,
    @JvmField val state: ZeroAnimationState,
    @JvmField val job: dh0,
    @JvmField val scope: rf1,
) : DeltaConsumer {
    override fun invoke(argument: Any?): Any? {
        val delta = argument as Float
        val bits = java.lang.Float.floatToRawIntBits(delta).toLong() and 0xffffffffL
        val used = scope.scrollBy(if (container.vertical) bits else bits shl 32)
        val consumed = java.lang.Float.intBitsToFloat((if (container.vertical) used else used shr 32).toInt())
        if (abs(consumed) < abs(delta)) {
            job.cancel(CancellationException("Scroll animation cancelled because scroll was not consumed (${abs(consumed)} < ${abs(delta)})"))
        }
        return kotlin.Unit
    }
}
