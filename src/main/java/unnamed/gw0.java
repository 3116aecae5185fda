package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** androidx's MutableVector under its short name: a growable array, a holding the items and c their count. */
public final class gw0 {
    public Object[] a = new Object[16];
    public int c;

    /** Adds item at the end. */
    public boolean b(Object item) {
        if (c == a.length) {
            a = Arrays.copyOf(a, c * 2);
        }
        a[c++] = item;
        return true;
    }

    /** The first index of item, or -1. */
    public int i(Object item) {
        for (int index = 0; index < c; index++) {
            if (Objects.equals(a[index], item)) {
                return index;
            }
        }
        return -1;
    }

    /** {@link #i} under the name the slot trimming calls. */
    public int indexOf(Object item) {
        return i(item);
    }
}
