package unnamed;

/** Holds a navigation dispatcher's fallback. */
public final class TaskHolder {
    public final FallbackHandler fallback;

    public TaskHolder(FallbackHandler fallback) {
        this.fallback = fallback;
    }
}
