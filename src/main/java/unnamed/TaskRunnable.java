/*
 * Runnable that does one of four jobs, chosen by kind. It delivers a Typeface to a font holder's
 * callback, forwards an event payload to its target, drains tasks from a BoundedDispatcher, or
 * hands a value to a consumer. In the draining job the same runnable keeps running tasks and
 * stores each next task in subject.
 */
package unnamed;

import android.graphics.Typeface;

public final class TaskRunnable implements Runnable {
    /**
     * This field is not final because the draining loop replaces it with each task it takes from
     * the dispatcher.
     */
    public Object subject;
    public final Object argument;
    public final int kind;

    public TaskRunnable(int i, Object subject, Object argument) {
        this.kind = i;
        this.subject = subject;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FontRequestHolder holder = (FontRequestHolder) this.subject;
                Typeface typeface = (Typeface) this.argument;
                FontCallback fontCallback = (FontCallback) holder.callback;
                // If no callback is registered, the typeface is simply dropped.
                if (fontCallback != null) {
                    fontCallback.onFontRetrieved(typeface);
                    return;
                }
                return;
            case 1:
                ((EventTarget) this.subject).handle((EventPayload) this.argument);
                return;
            case 2:
                BoundedDispatcher boundedDispatcher = (BoundedDispatcher) this.argument;
                WorkDispatcher workDispatcher = boundedDispatcher.dispatcher;
                int i = 0;
                do {
                    try {
                        ((Runnable) this.subject).run();
                    } catch (Throwable th) {
                        // A failing task is handed to DrawHelpers.handleUncaught, and the loop
                        // still goes on to the next task.
                        DrawHelpers.handleUncaught(EmptyContext.INSTANCE, th);
                    }
                    Runnable next = boundedDispatcher.nextTask();
                    // When the dispatcher has no next task, the run ends without dispatching
                    // again.
                    if (next == null) {
                        return;
                    }
                    this.subject = next;
                    i++;
                    // after 16 tasks, hand the rest back to the dispatcher if it wants to dispatch
                } while (i < 16 || !workDispatcher.isDispatchNeeded(boundedDispatcher));
                // The loop gives way here: the same runnable is dispatched again and resumes with
                // the task already stored in subject. For example, after 16 tasks it checks
                // isDispatchNeeded after each task until that returns true.
                workDispatcher.dispatch(boundedDispatcher, this);
                return;
            default:
                ((ValueConsumer) this.subject).accept(this.argument);
                return;
        }
    }

    /**
     * Shortcut constructor for the draining job, kind 2.
     */
    public TaskRunnable(BoundedDispatcher boundedDispatcher, Runnable runnable) {
        this.kind = 2;
        this.argument = boundedDispatcher;
        this.subject = runnable;
    }
}
