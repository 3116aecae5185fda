package unnamed;

import java.util.Arrays;

/**
 * An open-addressing set of keys: keys by slot, and one metadata byte per slot (below 0x80 when the
 * slot holds a key, 0x80 when empty), eight to a long.
 */
public final class ArrayMapBuilder {
    public Object[] keys = new Object[8];
    public long[] metadata = {0x8080808080808080L, 0x80808080808080FFL};

    /** Removes every key. */
    public void clear() {
        Arrays.fill(keys, null);
        Arrays.fill(metadata, 0x8080808080808080L);
        metadata[metadata.length - 1] = 0x80808080808080FFL;
    }
}
