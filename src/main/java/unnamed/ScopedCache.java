package unnamed;

/** A cache kept for a scope, which a {@link ScopedCacheView} reads. */
public class ScopedCache {
}
