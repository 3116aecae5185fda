package unnamed;

import java.util.Collection;

/** Iterable statics under the name the USB listing calls. */
public final class IterableUtils {
    private IterableUtils() {
    }

    /** Adds every element to target: {@link MutableCollections#addAll}. */
    public static boolean appendTo(Iterable elements, Collection target) {
        return MutableCollections.addAll(elements, target);
    }
}
