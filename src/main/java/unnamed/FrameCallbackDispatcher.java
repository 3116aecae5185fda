/*
 * Drives a FrameDispatchConfig host both as a Choreographer frame callback and as a Runnable
 * posted to the host's handler. Both entry points first drain the host's pending tasks. doFrame
 * then clears frameScheduled under the host lock and swaps the callback list with its spare, and
 * it runs the captured callbacks outside the lock. run unregisters the frame callback and clears
 * the schedule when no callbacks are queued.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameCallbackDispatcher implements Choreographer.FrameCallback, Runnable {
    public final FrameDispatchConfig host;

    public FrameCallbackDispatcher(final FrameDispatchConfig host) {
        this.host = host;
    }

    @Override
    public final void doFrame(final long frameTimeNanos) {
        // Removes any posted run of this object, because doFrame drains the pending tasks itself
        // in the next step.
        this.host.handler.removeCallbacks(this);
        FrameDispatchConfig.dispatchPendingTasks(this.host);
        final FrameDispatchConfig host = this.host;
        int index;
        ArrayList callbacks;
        synchronized (host.lock) {
            // When run has already cleared the schedule, a late frame returns after draining the
            // tasks.
            if (!host.frameScheduled) {
                return;
            }

            index = 0;
            host.frameScheduled = false;
            // swap the lists so new callbacks can be queued while these run
            callbacks = host.callbacks;
            host.callbacks = host.spareCallbacks;
            host.spareCallbacks = callbacks;
        }

        int size = callbacks.size();
        for (; index < size; index++) {
            ((Choreographer.FrameCallback) callbacks.get(index)).doFrame(frameTimeNanos);
        }
        // Clearing leaves this list empty, ready to be swapped back in as the active list on a
        // later frame.
        callbacks.clear();
    }

    @Override
    public final void run() {
        FrameDispatchConfig.dispatchPendingTasks(this.host);
        final FrameDispatchConfig host = this.host;
        synchronized (host.lock) {
            // Frame callbacks are dropped only when nothing is queued; otherwise the scheduled
            // frame still runs.
            if (host.callbacks.isEmpty()) {
                host.choreographer.removeFrameCallback(this);
                host.frameScheduled = false;
            }
        }
    }
}
