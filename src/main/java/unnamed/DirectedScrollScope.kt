package unnamed

import androidx.compose.foundation.gestures.Orientation

/**
 * The scroll scope a fling runs in: each scroll goes through the consumer's overscroll along the
 * pipeline's axis as a fling (source 2); it returns the part used. The consumer packs y in the
 * high half and x in the low half.
 */
class DirectedScrollScope(@JvmField val pipeline: Pipeline, @JvmField val consumer: OverscrollConsumer) {
    fun scrollBy(pixels: Float): Float {
        val delta = pipeline.adjustSign(pixels).toRawBits().toLong()
        return if (pipeline.orientation == Orientation.Horizontal) {
            pipeline.adjustSign(Float.fromBits(consumer.consumeDelta(2, delta and 0xFFFFFFFFL).toInt()))
        } else {
            pipeline.adjustSign(Float.fromBits((consumer.consumeDelta(2, delta shl 32) shr 32).toInt()))
        }
    }
}
