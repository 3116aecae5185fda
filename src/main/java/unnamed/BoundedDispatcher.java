/*
 * Caps how many queued tasks run at once on a wrapped dispatcher. dispatch adds each runnable to a
 * shared queue, then claims a worker slot under the lock if the running count is below
 * parallelism, and sends one TaskRunnable to the wrapped dispatcher. nextTask drains the queue and
 * gives the slot back once the queue is empty. Timeout and delay calls go to the wrapped
 * dispatcher when it is a DelayProvider, otherwise to FallbackDelay.INSTANCE.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class BoundedDispatcher extends BaseDispatcher implements DelayProvider {
    public static final AtomicIntegerFieldUpdater runningWorkersUpdater = AtomicIntegerFieldUpdater.newUpdater(BoundedDispatcher.class, "runningWorkers$volatile");
    private volatile int runningWorkers$volatile;
    public final DelayProvider delegate;
    public final BaseDispatcher dispatcher;
    public final int parallelism;
    public final ConfigBase taskQueue;
    public final Object lock;

    public BoundedDispatcher(BaseDispatcher taskDispatcher, int i) {
        DelayProvider delayProvider;
        if (taskDispatcher instanceof DelayProvider) {
            delayProvider = (DelayProvider) taskDispatcher;
        } else {
            delayProvider = null;
        }
        // Chosen once at construction, so delay behaviour follows the wrapped dispatcher's type
        // and does not change later.
        this.delegate = delayProvider == null ? FallbackDelay.INSTANCE : delayProvider;
        this.dispatcher = taskDispatcher;
        this.parallelism = i;
        this.taskQueue = new ConfigBase();
        this.lock = new Object();
    }

    @Override
    public final Disposable invokeOnTimeout(long j, TimeoutBlock timeoutBlock, TaskContext context) {
        return this.delegate.invokeOnTimeout(j, timeoutBlock, context);
    }

    @Override
    public final void scheduleResumeAfterDelay(long j, PendingResume pendingResume) {
        this.delegate.scheduleResumeAfterDelay(j, pendingResume);
    }

    @Override
    public final void dispatch(TaskContext context, Runnable runnable) {
        this.taskQueue.add(runnable);
        // Unlocked fast path: the task is already queued, so a worker that is already running will
        // poll it and no new worker is needed.
        if (runningWorkersUpdater.get(this) >= this.parallelism) {
            return;
        }
        boolean workerClaimed;
        synchronized (this.lock) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = runningWorkersUpdater;
            // The count is checked again under the lock because another thread may have taken the
            // last slot after the unlocked check.
            if (atomicIntegerFieldUpdater.get(this) >= this.parallelism) {
                workerClaimed = false;
            } else {
                atomicIntegerFieldUpdater.incrementAndGet(this);
                workerClaimed = true;
            }
        }
        if (!workerClaimed) {
            return;
        }
        // Can be null when other workers drained the queue first; nextTask has then already
        // released the slot claimed here.
        Runnable runnableNextTask = nextTask();
        if (runnableNextTask == null) {
            return;
        }
        this.dispatcher.dispatch(this, new TaskRunnable(this, runnableNextTask));
    }

    public final Runnable nextTask() {
        while (true) {
            Runnable runnable = (Runnable) this.taskQueue.poll();
            if (runnable != null) {
                return runnable;
            }
            synchronized (this.lock) {
                // The slot is released and the queue size checked under the same lock that
                // dispatch uses to claim slots. A task added in between is not left behind: if the
                // size is non-zero, the slot is taken back and polling resumes. Example with
                // parallelism 1: a worker finds the queue empty while dispatch adds a task but
                // sees count 1. The worker then sees size 1, increments again and runs that task.
                runningWorkersUpdater.decrementAndGet(this);
                if (this.taskQueue.size() == 0) {
                    return null;
                }
                runningWorkersUpdater.incrementAndGet(this);
            }
        }
    }

    @Override
    public final String toString() {
        return this.dispatcher + ".limitedParallelism(" + this.parallelism + ')';
    }
}
