package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext

/**
 * Compose's Animatable: a value that snaps or animates to a target frame by frame on the
 * coroutine's frame clock (withFrameNanos), ending at the target. A new snap or animation cancels
 * the one running.
 */
open class Painter(
    initialValue: Any?,
    @JvmField val typeConverter: ListenerPair,
    @JvmField val visibilityThreshold: Any?,
) {
    @JvmField
    val state = AnimatableState(initialValue, zeroVelocity(typeConverter, initialValue))

    /** The same state as [state], under the name the snap step reads. */
    @JvmField
    val stateHolder: AnimatableState = state

    /** The target value, as a state cell. */
    @JvmField
    val current: MutableState = ComposeNodeUpdater.mutableStateOf(initialValue)

    private val defaultSpring = FloatSpec(FloatSpec.NO_BOUNCE, FloatSpec.STIFFNESS_MEDIUM, visibilityThreshold)
    private val mutex = Mutex()
    private var owner: Job? = null

    /** The current value; read in composition, it is observed. */
    val value: Any?
        get() = state.getValue()

    val isRunning: Boolean
        get() = state.running.value as Boolean

    val targetValue: Any?
        get() = current.value

    /** The current value, under the name the switch thumb's measure calls. */
    fun current(): Any? = value

    /** The current value, under the name the switch thumb's placement calls. */
    fun currentValue(): Any? = current()

    /** Stops any animation and sets value and target to the value at once. */
    suspend fun snapTo(targetValue: Any?) {
        mutate {
            prepare(this)
            val value = compute(this, targetValue)
            stateHolder.state.value = value
            current.value = value
        }
    }

    /**
     * Animates from the current value (and velocity) to the target along the spec, one step per
     * frame, and ends with the value at the target. [block] runs after each frame.
     */
    suspend fun animateTo(
        targetValue: Any?,
        animationSpec: AnimationSpec = defaultSpring,
        initialVelocity: Any? = typeConverter.amplitude.apply(state.velocity),
        block: (Painter.() -> kotlin.Unit)? = null,
    ) {
        mutate {
            val target = compute(this, targetValue)
            current.value = target
            val spec = animationSpec.vectorize(typeConverter)
            val start = typeConverter.status.apply(state.getValue()) as AnimationVector
            val end = typeConverter.status.apply(target) as AnimationVector
            val velocity = typeConverter.status.apply(initialVelocity) as AnimationVector
            val duration = spec.durationNanos(start, end, velocity)
            state.running.value = true
            var startTime = Long.MIN_VALUE
            val clock = coroutineContext[MonotonicFrameClock]
                ?: throw IllegalStateException("A frame clock (MonotonicFrameClock) is not in the coroutine context")
            try {
                while (true) {
                    val finished = clock.withFrameNanos { frameTime: Long ->
                        if (startTime == Long.MIN_VALUE) {
                            startTime = frameTime
                        }
                        val playTime = frameTime - startTime
                        state.lastFrameTimeNanos = frameTime
                        if (playTime >= duration) {
                            state.state.value = target
                            true
                        } else {
                            state.state.value = typeConverter.amplitude.apply(spec.valueAt(playTime, start, end, velocity))
                            state.velocity = spec.velocityAt(playTime, start, end, velocity)
                            false
                        }
                    }
                    block?.invoke(this)
                    if (finished) {
                        break
                    }
                }
            } finally {
                prepare(this)
            }
        }
    }

    /** Runs [block] as the one mutation of this animatable, cancelling the coroutine of the one before. */
    private suspend fun mutate(block: suspend () -> kotlin.Unit) {
        val job = coroutineContext[Job]
        val previous = synchronized(this) {
            val before = owner
            owner = job
            before
        }
        if (previous != null && previous !== job) {
            previous.cancel(CancellationException("Animation interrupted by a new one"))
        }
        mutex.withLock {
            try {
                block()
            } finally {
                synchronized(this) {
                    if (owner === job) {
                        owner = null
                    }
                }
            }
        }
    }

    companion object {
        /** Ends the animation state: no velocity, not running, no last frame. */
        @JvmStatic
        fun prepare(painter: Painter) {
            val state = painter.state
            state.velocity.reset()
            state.running.value = false
            state.lastFrameTimeNanos = Long.MIN_VALUE
        }

        /** The value the animatable may take for the one asked; no caller sets bounds, so it is the same. */
        @JvmStatic
        fun compute(painter: Painter, value: Any?): Any? = value

        private fun zeroVelocity(converter: ListenerPair, value: Any?): AnimationVector {
            val vector = converter.status.apply(value) as AnimationVector
            return vector.newVector()
        }
    }
}
