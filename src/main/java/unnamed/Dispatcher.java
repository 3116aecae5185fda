package unnamed;

/**
 * The back-navigation dispatcher: inputs start gestures on it, which go to the callback found at
 * the gesture's priority, and to the fallback when none is found.
 */
public final class Dispatcher {
    /** Priority of gestures started by an input. */
    public static final int PRIORITY_DEFAULT = -1;

    public final TaskQueue queue = new TaskQueue();
    public final TaskHolder holder;

    public Dispatcher(Runnable fallback) {
        this.holder = new TaskHolder(new FallbackHandler(fallback));
    }

    /** Starts a gesture from the input: it becomes the current one, with the callback that takes it. */
    public final void dispatchStart(Object input, Event event) {
        queue.currentInput = input;
        queue.currentPriority = PRIORITY_DEFAULT;
        queue.currentCallback = queue.findCallback(PRIORITY_DEFAULT);
    }

    /**
     * Completes a back press for the callback config controls: the enabled callback at the default
     * priority handles it, or the fallback runs when there is none.
     */
    public final void dispatch(SubscriptionConfig config) {
        InputCallback callback = queue.findCallback(PRIORITY_DEFAULT);
        queue.currentCallback = null;
        if (callback != null) {
            callback.onBackPressed();
        } else {
            holder.fallback.action.run();
        }
    }
}
