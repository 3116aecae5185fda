package unnamed;

import java.util.List;

/** Kotlin list extensions: j0 is last, d0 is firstOrNull. */
public final class dn {
    private dn() {
    }

    public static Object j0(List list) {
        return CollectionHelpers.last(list);
    }

    public static Object d0(List list) {
        return CollectionHelpers.firstOrNull(list);
    }

    /** The distinct elements, in the order each first appears (Kotlin's distinct). */
    public static List a0(Iterable items) {
        java.util.LinkedHashSet<Object> distinct = new java.util.LinkedHashSet<>();
        for (Object item : items) {
            distinct.add(item);
        }
        return new java.util.ArrayList<>(distinct);
    }

    /** The first count items of list (take). */
    public static List q0(List list, int count) {
        return new java.util.ArrayList(list.subList(0, Math.min(count, list.size())));
    }
}
