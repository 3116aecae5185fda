package unnamed;

/** androidx's MutableScatterMap under its short name: g reads, m writes, k removes, b tests a key. */
public final class xv0 extends ObjectMultiMap {
    public Object g(Object key) {
        return get(key);
    }

    public void m(Object key, Object value) {
        put(key, value);
    }

    public Object k(Object key) {
        return remove(key);
    }

    public boolean b(Object key) {
        return ScatterSlots.find(keys, metadata, key) >= 0;
    }

    /** Removes the entry in slot, as a scan over the slots does. */
    public void removeValueAt(int slot) {
        remove(keys[slot]);
    }
}
