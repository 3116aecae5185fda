package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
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

    /** The first element, or null when the list is empty. */
    public static Object firstOrNull(List list) {
        return CollectionHelpers.firstOrNull(list);
    }

    /** A new list of the elements in the comparator's order (stable: equal elements keep their order). */
    public static List sortedWith(Iterable items, Comparator comparator) {
        ArrayList sorted = new ArrayList();
        for (Object item : items) {
            sorted.add(item);
        }
        sorted.sort(comparator);
        return sorted;
    }

    /** The elements as a list ({@link ListUtils#listOf}). */
    public static java.util.List listOf(Object... elements) {
        return ListUtils.listOf(elements);
    }

    /** Raises the error of an index past Integer.MAX_VALUE ({@link ListUtils#throwIndexOverflow}). */
    public static void throwIndexOverflow() {
        ListUtils.throwIndexOverflow();
    }
}
