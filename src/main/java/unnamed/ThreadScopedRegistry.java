/*
 * Exposes three static shared objects: a ThreadLocal, a WeakHashMap with initial capacity 0, and a
 * lock object.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class ThreadScopedRegistry {
    public static final ThreadLocal threadLocalSlot = new ThreadLocal<>();

    public static final WeakHashMap weakRegistry = new WeakHashMap(0);

    public static final Object lock = new Object();
}
