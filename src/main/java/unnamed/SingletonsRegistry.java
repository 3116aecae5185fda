package unnamed;

/**
 * A set of long ids: scanGeneration lists ids below pathPreferences, and the two 64-bit masks
 * hold the ids from pathPreferences on (scanInterval the first 64, pendingSourceDomain the next 64).
 */
public final class SingletonsRegistry {
    public final long pendingSourceDomain;
    public final long pathPreferences;
    public final long scanInterval;
    public final long[] scanGeneration;

    public SingletonsRegistry(long pendingSourceDomain, long scanInterval, long pathPreferences, long[] scanGeneration) {
        this.pendingSourceDomain = pendingSourceDomain;
        this.scanInterval = scanInterval;
        this.pathPreferences = pathPreferences;
        this.scanGeneration = scanGeneration;
    }
}
