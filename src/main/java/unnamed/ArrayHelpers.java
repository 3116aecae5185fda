package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Array helpers of the Kotlin standard library. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /** The first n bytes of the array as a list (all of them when shorter). */
    public static List take(int n, byte[] bytes) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        int count = Math.min(n, bytes.length);
        List list = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            list.add(Byte.valueOf(bytes[i]));
        }
        return list;
    }

    /** A new list holding the array's elements. */
    public static List toList(Object[] array) {
        return new ArrayList(Arrays.asList(array));
    }
}
