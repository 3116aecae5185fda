package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * The default scheduler's settings: one CPU worker per processor (at least two), blocking
 * workers up to the scheduler limit, idle workers kept for a minute.
 */
public final class SchedulerDefaults {
    public static final int corePoolSize = Math.max(2, CoroutineProps.value);
    public static final int maxPoolSize = 2097150;
    public static final long idleWorkerKeepAliveNs = TimeUnit.SECONDS.toNanos(60);
    public static final String schedulerName = "DefaultDispatcher";

    private SchedulerDefaults() {
    }
}
