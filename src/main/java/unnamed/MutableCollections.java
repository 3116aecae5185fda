package unnamed;

import java.util.Collection;

/** Statics of Kotlin's mutable collections as the files call them. */
public final class MutableCollections {
    private MutableCollections() {
    }

    /** Adds every element to target (a set keeps its first order and drops repeats); true when target changed. */
    public static boolean addAll(Iterable elements, Collection target) {
        boolean changed = false;
        for (Object element : elements) {
            changed |= target.add(element);
        }
        return changed;
    }
}
