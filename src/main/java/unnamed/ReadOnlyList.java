package unnamed;

import java.util.AbstractList;

/**
 * Read-only list whose subclasses give getSize and get; every writing method of List throws.
 */
public abstract class ReadOnlyList extends AbstractList {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
