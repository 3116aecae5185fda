package unnamed;

import java.util.Collection;

/** Collection helpers under their short name: W adds all of elements to destination. */
public final class in {
    private in() {
    }

    public static boolean W(Iterable elements, Collection destination) {
        boolean changed = false;
        for (Object element : elements) {
            changed |= destination.add(element);
        }
        return changed;
    }
}
