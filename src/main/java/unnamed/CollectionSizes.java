package unnamed;

import java.util.Collection;

/** The standard library's collectionSizeOrDefault: a list's starting capacity for mapping an iterable. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The size of a collection, else 10. */
    public static int sizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }

    public static int sizeHint(Iterable items) {
        return sizeOrDefault(items);
    }

    public static int sizeOf(Iterable items) {
        return sizeOrDefault(items);
    }
}
