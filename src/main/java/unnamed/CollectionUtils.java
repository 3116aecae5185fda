package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

/** List helpers of the Kotlin standard library. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }
}
