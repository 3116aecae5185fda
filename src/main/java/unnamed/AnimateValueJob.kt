package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The effect of an animated value (animateValueAsState's): each target received from channel
 * animates painter there along the spec in specCell, then hands the value to the listener in
 * listenerCell; a new target cancels the motion under way.
 */
class AnimateValueJob(
    @JvmField val channel: ReceiveChannel,
    @JvmField val painter: Painter,
    @JvmField val specCell: MutableCell<*>,
    @JvmField val listenerCell: MutableCell<*>,
    @JvmField val completion: Continuation<*>?,
) : Function2 {
    override fun invoke(first: Any?, second: Any?): Any? = runFlattened(second) {
        coroutineScope {
            while (true) {
                val target = channel.receive()
                launch {
                    if (target != painter.targetValue) {
                        painter.animateTo(target, specCell.value as AnimationSpec)
                        (listenerCell.value as? Function)?.apply(painter.value)
                    }
                }
            }
        }
    }
}
