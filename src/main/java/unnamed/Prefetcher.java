package unnamed;

/** The owner of nested prefetch work: what a NestedPrefetchController reports to. */
public interface Prefetcher {
}
