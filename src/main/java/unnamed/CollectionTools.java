package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** List helpers of the HTTP gallery client: distinct, take, plus, getOrNull, toList, joinToString. */
public final class CollectionTools {
    private CollectionTools() {
    }

    /** The elements without repeats, in first-seen order. */
    public static List distinct(Iterable elements) {
        return CollectionHelpers.distinct(elements);
    }

    /** The first count elements, or all when there are fewer. */
    public static List take(Iterable elements, int count) {
        ArrayList list = new ArrayList();
        if (count <= 0) {
            return list;
        }
        for (Object element : elements) {
            list.add(element);
            if (list.size() == count) {
                break;
            }
        }
        return list;
    }

    /** A new list of the first collection's elements followed by the second's. */
    public static List plus(Collection first, Iterable second) {
        ArrayList list = new ArrayList(first);
        for (Object element : second) {
            list.add(element);
        }
        return list;
    }

    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static List toList(Iterable elements) {
        ArrayList list = new ArrayList();
        for (Object element : elements) {
            list.add(element);
        }
        return list;
    }

    /** Kotlin's joinToString with its default-argument mask, as {@link CollectionHelpers#joinToString}. */
    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, Function transform, int mask) {
        return CollectionHelpers.joinToString(elements, separator, prefix, postfix, limit, transform, mask);
    }

    /** A new list of the elements in reverse order. */
    public static List reversed(Iterable elements) {
        List list = toList(elements);
        java.util.Collections.reverse(list);
        return list;
    }
}
