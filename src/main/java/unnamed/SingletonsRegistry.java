package unnamed;

/**
 * A set of snapshot ids as its iteration reads it: the ids below pathPreferences listed in
 * scanGeneration (or null), and from pathPreferences on the bits of scanInterval (64 ids) and then
 * of pendingSourceDomain (the next 64).
 */
public interface SingletonsRegistry {
    long getPendingSourceDomain();

    long getPathPreferences();

    long getScanInterval();

    long[] getScanGeneration();
}
