package unnamed;

/** The worker-pool bounds as the IO dispatcher reads them; {@link SchedulerDefaults} holds them. */
public final class SchedulerConfig {
    public static final int maxPoolSize = SchedulerDefaults.maxPoolSize;

    private SchedulerConfig() {
    }
}
