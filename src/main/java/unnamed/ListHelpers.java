package unnamed;

import java.util.Collections;
import java.util.List;

/** List helpers of the Kotlin standard library. */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    /** A read-only list of the one element. */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    /** A read-only list of the array's elements. */
    public static List listOfAll(Object[] elements) {
        return ListBuilders.listOf(elements);
    }

    public static void throwIndexOverflow() {
        ListUtils.throwIndexOverflow();
    }
}
