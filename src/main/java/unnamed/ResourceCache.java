package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Cache of loaded resources (image vectors); entries map a key to a weak reference of the loaded
 * value, so collected values drop out when the cache is pruned.
 */
public final class ResourceCache {
    public final HashMap<Object, WeakReference<Object>> entries = new HashMap<>();
}
