/*
 * Cancels an input registered with a dispatcher. It first announces a start if none was announced.
 * If the queue currently holds this input at priority -1, it clears that slot, notifies the
 * callback or the holder's fallback, and moves the queue state to idle.
 */
package unnamed;

public abstract class DispatchedInput {
    public Dispatcher dispatcher;
    public boolean inProgress;

    public void onStateChanged(boolean isGranted) {
    }

    public final void cancel() {
        Dispatcher a2 = this.dispatcher;
        if (a2 != null) {
            Dispatcher dispatcher2 = a2;
            // An input not yet in progress is started with a null argument first, so the
            // cancellation always follows a start.
            if (!this.inProgress) {
                dispatcher2.dispatchStart(this, null);
            }
            TaskQueue queue = (TaskQueue) dispatcher2.queue;
            TaskHolder holder = (TaskHolder) dispatcher2.holder;
            queue.getClass();
            if (equals(queue.currentInput) && -1 == queue.currentPriority) {
                InputCallback callback = queue.currentCallback;
                if (callback == null) {
                    callback = queue.findCallback(-1);
                }
                queue.currentCallback = null;
                queue.currentPriority = 0;
                queue.currentInput = null;
                if (callback == null) {
                    ((FallbackHandler) holder.fallback).action.run();
                } else {
                    callback.onCancelled();
                }
                rm1 state = queue.state;
                state.getClass();
                // The state becomes IDLE only if it is still null.
                state.compareAndSet(null, InputState.IDLE);
            }
            this.inProgress = false;
            return;
        }
        ColorTransferHelper.throwIllegalState("This input is not added to any dispatcher.");
    }
}
