package unnamed;

/** Holds a resource to release later, or null when there is none. */
public final class ReleasableHolder {
    public Releasable resource;
}
