package unnamed;

import java.util.HashMap;
import java.util.HashSet;

/** Compose's ScopeMap: the scopes (recompose scopes or derived states) that observe each key. */
public final class ScopeMap {
    public final HashMap<Object, HashSet<Object>> map = new HashMap<>();

    /** Whether any scope observes key. */
    public boolean contains(Object key) {
        return map.containsKey(key);
    }

    /** Forgets key with all its scopes. */
    public void remove(Object key) {
        map.remove(key);
    }
}
