package unnamed;

import java.util.Collection;

/** Adds all elements of an iterable to a collection. */
public final class CollectionMutations {
    private CollectionMutations() {
    }

    /** Adds elements to destination; true when destination changed. */
    public static boolean addAll(Iterable elements, Collection destination) {
        boolean changed = false;
        for (Object element : elements) {
            changed |= destination.add(element);
        }
        return changed;
    }
}
