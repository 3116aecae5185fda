package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Dispatcher that posts blocks to an Android Handler's looper; delays are posted with the delay.
 * In immediate form a block already on that looper's thread runs in place.
 */
public class DelayedHost extends MainDispatcherImpl {
    public final Handler handler;
    public final String name;
    public final boolean immediate;

    public DelayedHost(Handler handler, String name, boolean immediate) {
        this.handler = handler;
        this.name = name;
        this.immediate = immediate;
        this.next = immediate ? this : new DelayedHost(handler, name, true);
    }

    @Override
    public final void dispatch(TaskContext context, Runnable block) {
        if (!handler.post(block)) {
            throw new IllegalStateException("The task was rejected, the handler underlying the dispatcher '" + this + "' was closed");
        }
    }

    @Override
    public final boolean isDispatchNeeded(TaskContext context) {
        return !immediate || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, PendingResume pendingResume) {
        handler.postDelayed(() -> pendingResume.resumeWith(kotlin.Unit.INSTANCE), Math.max(0L, timeMillis));
    }

    @Override
    public final Disposable invokeOnTimeout(long timeMillis, TimeoutBlock block, TaskContext context) {
        handler.postDelayed(block, Math.max(0L, timeMillis));
        return new DelayedRunnableCancel(this, block);
    }

    @Override
    public String toString() {
        String label = name != null ? name : handler.toString();
        return immediate ? label + ".immediate" : label;
    }
}
