package unnamed;

import java.util.Collection;

/** The size to preallocate for a list built from an iterable: its size, or 10 when unknown. */
public final class CollectionSizing {
    private CollectionSizing() {
    }

    public static int sizeHint(Iterable elements) {
        return elements instanceof Collection ? ((Collection) elements).size() : 10;
    }
}
