/*
 * Sends a fling along the pipeline's orientation and writes the remaining amount back into a
 * packed animated value, with the other axis set to zero.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

suspend fun OverscrollConsumer.animateAxis(pipeline: Pipeline, animated: AnimatedLong, duration: Long) {
    val scope = DirectedScrollScope(pipeline, this)
    val flingHandler = pipeline.flingHandler
    val startValue = animated.value
    // The component for the pipeline's axis is taken from the packed duration.
    val velocityPx = pipeline.adjustSign(
        if (pipeline.orientation == Orientation.Horizontal) VelocityPacking.x(duration) else VelocityPacking.y(duration)
    )
    // The sign is adjusted on the way in and on the way out, so the remaining amount keeps the
    // caller's sign convention.
    val remaining = pipeline.adjustSign(flingHandler.fling(scope, velocityPx))

    animated.value = if (pipeline.orientation == Orientation.Horizontal) {
        VelocityPacking.copy(startValue, remaining, 0f, 2)
    } else {
        VelocityPacking.copy(startValue, 0f, remaining, 1)
    }
}
