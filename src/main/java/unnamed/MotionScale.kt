package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A coroutine-context element that scales animation durations (Compose's MotionDurationScale): 0
 * ends animations at once, 1 runs them at normal speed.
 */
interface MotionScale : CoroutineContext.Element {
    fun frameScale(): Float

    override val key: CoroutineContext.Key<*>
        get() = frameClockKey

    companion object {
        /** The key the element is found under in a coroutine context. */
        @JvmField
        val frameClockKey: CoroutineContext.Key<MotionScale> = object : CoroutineContext.Key<MotionScale> {}
    }
}
