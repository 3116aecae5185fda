package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The delay used when no main-thread delay is chosen: one daemon thread that runs timed blocks
 * and resumes delayed steps when their time is up.
 */
public final class MissingMainDispatcher implements DelayProvider {
    public static final MissingMainDispatcher missing = new MissingMainDispatcher();

    private final ScheduledThreadPoolExecutor timer;

    private MissingMainDispatcher() {
        timer = new ScheduledThreadPoolExecutor(1, task -> {
            Thread thread = new Thread(task, "kotlinx.coroutines.DefaultExecutor");
            thread.setDaemon(true);
            return thread;
        });
        timer.setRemoveOnCancelPolicy(true);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, PendingResume pendingResume) {
        timer.schedule(() -> pendingResume.resumeWith(kotlin.Unit.INSTANCE), Math.max(0L, timeMillis), TimeUnit.MILLISECONDS);
    }

    @Override
    public Disposable invokeOnTimeout(long timeMillis, TimeoutBlock block, TaskContext context) {
        ScheduledFuture<?> future = timer.schedule(block, Math.max(0L, timeMillis), TimeUnit.MILLISECONDS);
        return () -> future.cancel(false);
    }
}
