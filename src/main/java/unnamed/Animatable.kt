/*
 * Moves a single float value to zero one frame at a time and passes each frame's change to a
 * callback. For every frame, animateToZero restarts the spec from the current value. It samples
 * the spec over the time since the previous frame and carries the last velocity from frame to
 * frame. The fields hold that state between frames, and only one run may use them at a time. The
 * finally block resets them when a run ends.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class ZeroAnimationState(animationSpec: MotionSpec) {
    @JvmField val vectorSpec: VectorMotionSpec = animationSpec.vectorize(FloatConversions.floatConverter)

    /**
     * Long.MIN_VALUE means no frame has been seen yet, so the first frame gets a play time of 0.
     */
    @JvmField var lastFrameTime: Long = Long.MIN_VALUE

    /**
     * Velocity sampled on one frame and used as the starting velocity on the next.
     */
    @JvmField var lastVelocity = ZERO_VECTOR

    private var isRunning = false

    @JvmField var value = 0f

    suspend fun animateToZero(beforeFrame: DeltaConsumer, afterFrame: CancelSignal) {
        // A second call made while one is running throws IllegalStateException.
        check(!isRunning) { "animateToZero called while previous animation is running" }
        val clock = coroutineContext[MotionScale.frameClockKey]
        // With no clock in the context, the scale is 1, so play time equals real elapsed time.
        val durationScale = clock?.frameScale() ?: 1f
        isRunning = true
        try {
            // The loop ends once the magnitude drops below 0.01. For example, 0.005 leaves the
            // loop and is snapped to zero below.
            while (abs(value) >= 0.01f) {
                coroutineContext.frameDriver().withFrame { frameTimeNanos ->
                    if (lastFrameTime == Long.MIN_VALUE) {
                        lastFrameTime = frameTimeNanos
                    }
                    val start = SingleValueVector(value)
                    // For example, a 16 ms frame gap with a scale of 2 gives 8 ms of play time. A
                    // scale of 0 jumps straight to the end.
                    val playTimeNanos = if (durationScale == 0f) {
                        Long.MAX_VALUE
                    } else {
                        ((frameTimeNanos - lastFrameTime) / durationScale).toLong()
                    }
                    val next = vectorSpec.valueAt(playTimeNanos, start, ZERO_VECTOR, lastVelocity).value
                    lastVelocity = vectorSpec.velocityAt(playTimeNanos, start, ZERO_VECTOR, lastVelocity)
                    lastFrameTime = frameTimeNanos
                    // The delta is positive when the value falls toward zero, so going from 10 to
                    // 7 gives 3.
                    val delta = value - next
                    value = next
                    beforeFrame(delta)
                }
                afterFrame()
                // With a zero scale, one frame reaches the end, so the loop stops.
                if (durationScale == 0f) {
                    break
                }
            }
            // Snap the remainder to zero in one last frame.
            if (abs(value) != 0f) {
                // This last frame clears any leftover value, whether it is under 0.01 or left
                // after the zero-scale break.
                coroutineContext.frameDriver().withFrame { _ ->
                    val delta = value
                    value = 0f
                    beforeFrame(delta)
                }
                afterFrame()
            }
        } finally {
            // This reset runs even if the run is cancelled or fails, so the next call starts from
            // a fresh state.
            lastFrameTime = Long.MIN_VALUE
            lastVelocity = ZERO_VECTOR
            isRunning = false
        }
    }

    /** animateToZero as a flattened caller calls it, with its continuation. */
    fun a(beforeFrame: DeltaConsumer, afterFrame: CancelSignal, continuation: Continuation<*>): Any? = runFlattened(continuation) { animateToZero(beforeFrame, afterFrame) }

    companion object {
        @JvmField val ZERO_VECTOR = SingleValueVector(0f)
    }
}
