package unnamed;

/** A read view over a {@link ScopedCache}. */
public final class ScopedCacheView {
    public final ScopedCache cache;

    public ScopedCacheView(ScopedCache cache) {
        this.cache = cache;
    }
}
