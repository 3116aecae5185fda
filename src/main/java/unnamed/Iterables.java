package unnamed;

import java.util.Collection;

/** Iterable helpers of the standard library. */
public final class Iterables {
    private Iterables() {
    }

    /** The size of a collection, or 10 as a capacity guess for any other iterable. */
    public static int collectionSizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
