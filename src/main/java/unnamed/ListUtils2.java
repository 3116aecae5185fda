package unnamed;

import java.util.Collection;

/** The standard library's addAll of an iterable into a collection. */
public final class ListUtils2 {
    private ListUtils2() {
    }

    /** Adds every element of items to target; true when target changed. */
    public static boolean addAllTo(Iterable items, Collection target) {
        boolean changed = false;
        for (Object item : items) {
            changed |= target.add(item);
        }
        return changed;
    }
}
