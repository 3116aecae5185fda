package unnamed;

/** The per-thread slots of derived-state calculation, {@link CacheHolder} under another name. */
public abstract class SnapshotHolder extends CacheHolder {
}
