package unnamed;

/**
 * Two shared ThreadLocalSlot instances, both built with the argument 8.
 */
public abstract class CacheHolder {
    public static final ThreadLocalSlot primaryCache = new ThreadLocalSlot(8);
    public static final ThreadLocalSlot secondaryCache = new ThreadLocalSlot(8);
}
