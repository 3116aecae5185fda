package unnamed;

import java.util.Collection;

/**
 * Immutable list whose changes return a new list and leave this one as it was.
 */
public abstract class PersistentList extends ReadOnlyList {
    public abstract PersistentList insertAt(int index, Object element);

    public abstract PersistentList append(Object element);

    public abstract PersistentList appendAll(Collection elements);

    /** A mutable copy whose build() gives the changed list. */
    public abstract PersistentListBuilder builder();

    /** This list without the elements predicate accepts; this same list when none is. */
    public abstract PersistentList removeIf(Predicate predicate);

    public abstract PersistentList removeAt(int index);

    public abstract PersistentList setAt(int index, Object element);
}
