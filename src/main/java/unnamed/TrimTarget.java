package unnamed;

import java.util.HashMap;

/**
 * Holds a cache that memory-trim callbacks empty; callers lock the target around cache access.
 */
public final class TrimTarget {
    public final HashMap<Object, Object> cache = new HashMap<>();
}
