package unnamed;

/** androidx's MutableObjectIntMap under its short name: d finds a key's slot, c is the values array. */
public final class pv0 extends ObjectIntMap {
    public int[] c = values;

    /** The slot holding key, or -1. */
    public int d(Object key) {
        return indexOf(key);
    }

    @Override
    public void put(int value, Object key) {
        super.put(value, key);
        c = values;
    }
}
