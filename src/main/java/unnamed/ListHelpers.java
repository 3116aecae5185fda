package unnamed;

import java.util.List;

/** List helpers of the Kotlin standard library. */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }
}
