package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Worker threads for coroutine blocks: CPU work runs on at most corePoolSize threads, blocking
 * work gets threads of its own, up to maxPoolSize; idle threads end after the keep-alive time.
 */
public final class CoroutineScheduler {
    public final int corePoolSize;
    public final int maxPoolSize;
    public final long idleWorkerKeepAliveNs;
    public final String schedulerName;
    private final ThreadPoolExecutor cpuWorkers;
    private final ThreadPoolExecutor blockingWorkers;

    public CoroutineScheduler(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
        this.schedulerName = schedulerName;
        AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = task -> {
            Thread thread = new Thread(task, schedulerName + "-worker-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
        cpuWorkers = new ThreadPoolExecutor(corePoolSize, corePoolSize, idleWorkerKeepAliveNs,
                TimeUnit.NANOSECONDS, new LinkedBlockingQueue<>(), factory);
        cpuWorkers.allowCoreThreadTimeOut(true);
        blockingWorkers = new ThreadPoolExecutor(0, maxPoolSize, idleWorkerKeepAliveNs,
                TimeUnit.NANOSECONDS, new SynchronousQueue<>(), factory);
    }

    /** Runs block on a worker; a blocking block gets its own thread so CPU workers stay free. */
    public void submit(Runnable block, boolean blocking, boolean tailDispatch) {
        (blocking ? blockingWorkers : cpuWorkers).execute(block);
    }

    /** submit with the defaults: a CPU block, not a tail dispatch (mask names the defaults used). */
    public static void dispatchTask$default(CoroutineScheduler scheduler, Runnable block, int mask) {
        scheduler.submit(block, false, false);
    }
}
