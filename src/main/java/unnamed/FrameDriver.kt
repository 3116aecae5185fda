package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext

/** The frame clock of a coroutine context (Compose's monotonicFrameClock); fails when it has none. */
fun CoroutineContext.frameDriver(): MonotonicFrameClock =
    this[MonotonicFrameClock] ?: throw IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext")

/** Runs onFrame on the clock's next frame with that frame's time in nanoseconds and returns its result. */
suspend fun <R> MonotonicFrameClock.withFrame(onFrame: (Long) -> R): R = withFrameNanos(onFrame)
