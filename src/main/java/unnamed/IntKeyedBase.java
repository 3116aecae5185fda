package unnamed;

/**
 * Int-keyed storage: keys and values side by side, size counts the entries in use.
 */
public class IntKeyedBase {
    public int[] keys;
    public Object[] values;
    public int size;

    public IntKeyedBase(int initialCapacity) {
        this.keys = new int[initialCapacity];
        this.values = new Object[initialCapacity];
    }
}
