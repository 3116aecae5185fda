package unnamed;

import java.util.List;

/** Read-only lists of given elements, as {@link ListUtils} makes them. */
public final class ListTools {
    private ListTools() {
    }

    public static List listOf(Object[] elements) {
        return ListUtils.listOf(elements);
    }

    public static List singletonList(Object element) {
        return ListUtils.singletonList(element);
    }
}
