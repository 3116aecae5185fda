package unnamed;

import java.util.HashMap;

/**
 * A mutable map of pooled values.
 */
public final class PoolMap extends HashMap {
    public PoolMap() {
        super();
    }

    public PoolMap(int initialCapacity) {
        super(initialCapacity);
    }
}
