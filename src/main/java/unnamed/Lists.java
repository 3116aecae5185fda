package unnamed;

import java.util.List;

/** The standard library's list statics: the shared empty list. */
public final class Lists {
    public static final List EMPTY = EmptyList.INSTANCE;

    private Lists() {
    }

    /** A read-only list of the elements. */
    public static List listOf(Object[] elements) {
        return ListBuilders.listOf(elements);
    }
}
