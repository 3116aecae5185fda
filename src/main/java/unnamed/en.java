package unnamed;

import java.util.Collection;

/** Collection helpers under their short name: U is the size a copy of elements starts with. */
public final class en {
    private en() {
    }

    /** The collection's size, or 10 for an iterable of unknown size (collectionSizeOrDefault). */
    public static int U(Iterable elements) {
        return elements instanceof Collection ? ((Collection) elements).size() : 10;
    }
}
