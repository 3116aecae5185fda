package unnamed;

import java.util.LinkedHashMap;

/**
 * A layout node's semantics configuration: the properties its semantics nodes set, by key, in
 * the order they were first set. set, put, update and setState are one write under four names.
 */
public class ToggleHandler3 implements SemanticsBuilder {
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
    /** Set when a semantics node of the layout node merges its descendants' semantics. */
    public boolean mergeDescendants;

    @Override
    public void set(Object key, Object value) {
        map.put(key, value);
    }

    public void put(Object key, Object value) {
        set(key, value);
    }

    public void update(Object key, Object value) {
        set(key, value);
    }

    public void setState(Object key, Object value) {
        set(key, value);
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public boolean contains(Object key) {
        return map.containsKey(key);
    }
}
