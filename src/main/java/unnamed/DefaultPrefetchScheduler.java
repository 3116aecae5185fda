package unnamed;

/** The prefetch scheduler lazy panels share; the lazy list here composes only the items in view, so it is never asked to prefetch. */
public final class DefaultPrefetchScheduler implements Prefetcher {
    public static final DefaultPrefetchScheduler SHARED = new DefaultPrefetchScheduler();

    private DefaultPrefetchScheduler() {
    }
}
