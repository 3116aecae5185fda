package unnamed

import androidx.compose.foundation.gestures.Orientation

/**
 * A scrollable's direction and fling (Compose's ScrollingLogic): its orientation, whether its
 * deltas are reversed, and the fling it hands a release velocity to.
 */
class Pipeline(
    @JvmField val orientation: Orientation,
    @JvmField val reverseDirection: Boolean,
    @JvmField val flingHandler: FlingHandler,
) {
    /** value, negated when the direction is reversed. */
    fun adjustSign(value: Float): Float = if (reverseDirection) -value else value
}
