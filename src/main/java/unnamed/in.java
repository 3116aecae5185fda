package unnamed;

import java.util.Collection;

/** Collection helpers under their short name: W adds all of elements to destination ({@link MutableCollections#addAll}). */
public final class in {
    private in() {
    }

    public static boolean W(Iterable elements, Collection destination) {
        return MutableCollections.addAll(elements, destination);
    }
}
