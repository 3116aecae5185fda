/*
 * Implements MonotonicFrameClock in three modes chosen by the constructor: mode 0 waits on an
 * Android Choreographer, mode 1 registers a request with a FrameRequestQueue for a FrameSource,
 * and mode 2 waits for a Latch to open before delegating to another FrameAwaiter. source and
 * support hold each mode's objects typed as Any and are cast inside withFrameNanos, so the mode
 * value must match what that constructor stored. Every path suspends the caller and undoes its
 * registration if the coroutine is cancelled.
 */
package unnamed

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.suspendCancellableCoroutine

class FrameAwaiter : MonotonicFrameClock {
    val mode: Int
    val source: Any
    val support: Any

    /**
     * This mode gets a FrameRequestQueue of its own, which is not shared with other clocks.
     */
    constructor(frameSource: FrameSource) {
        mode = 1
        source = frameSource
        support = FrameRequestQueue(0)
    }

    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
        when (mode) {
            0 -> {
                val dispatcher = support as UiDispatcher
                // runCatching means an exception thrown by onFrame resumes the caller with that
                // failure rather than escaping the frame callback.
                return suspendCancellableCoroutine { co ->
                    val callback = Choreographer.FrameCallback { frameTimeNanos ->
                        co.resumeWith(runCatching { onFrame(frameTimeNanos) })
                    }
                    // Frames on the dispatcher's own choreographer go through its batched callback list
                    if (dispatcher.choreographer == source as Choreographer) {
                        // The lock guards both the callback list and the flag, so a batch posts
                        // frameDispatcher once and later callers only join the list.
                        synchronized(dispatcher.lock) {
                            dispatcher.frameCallbacks.add(callback)
                            if (!dispatcher.frameScheduled) {
                                dispatcher.frameScheduled = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.frameDispatcher)
                            }
                        }
                        // Cancellation removes the callback through the dispatcher, which owns the
                        // batched list.
                        co.invokeOnCancellation { dispatcher.removeFrameCallback(callback) }
                    } else {
                        (source as Choreographer).postFrameCallback(callback)
                        co.invokeOnCancellation { (source as Choreographer).removeFrameCallback(callback) }
                    }
                }
            }
            1 -> {
                return suspendCancellableCoroutine { co ->
                    val queue = support as FrameRequestQueue
                    val request = FrameRequest()
                    request.continuation = co
                    request.onFrame = onFrame
                    // The registration handle is kept so that cancellation can withdraw the
                    // request before a frame arrives.
                    val registration = queue.register(request, source as FrameSource)
                    co.invokeOnCancellation { registration.dispose() }
                }
            }
            else -> {
                // Wait until the latch opens, then delegate to the wrapped clock
                val latch = support as Latch
                // The flag is read under the lock; when it is already open, the caller skips
                // suspending altogether.
                val open = synchronized(latch.lock) { latch.isOpen }
                if (!open) {
                    suspendCancellableCoroutine<Unit> { co ->
                        synchronized(latch.lock) {
                            // The continuation waits in awaiters, and cancellation removes it
                            // under the same lock.
                            latch.awaiters.add(co)
                        }
                        co.invokeOnCancellation {
                            synchronized(latch.lock) {
                                latch.awaiters.remove(co)
                            }
                        }
                    }
                }
                // Frame time always comes from the wrapped clock, and only after the latch has
                // opened.
                return (source as FrameAwaiter).withFrameNanos(onFrame)
            }
        }
    }

    constructor(clock: FrameAwaiter) {
        mode = 2
        source = clock
        support = Latch()
    }

    constructor(choreographer: Choreographer, dispatcher: UiDispatcher) {
        mode = 0
        source = choreographer
        support = dispatcher
    }
}
