package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Mutable copy of a PersistentList; build() returns the original list when nothing changed,
 * else a new list of the current elements (a SmallPersistentList up to 32 elements, a
 * PersistentVector beyond).
 */
public final class PersistentListBuilder extends AbstractList {
    public final PersistentList list;
    public final ArrayList elements;

    /** root, tail and rootShift are the list's own storage; the builder edits a copy of its elements. */
    public PersistentListBuilder(PersistentList list, Object[] root, Object[] tail, int rootShift) {
        this.list = list;
        this.elements = new ArrayList(list);
    }

    @Override
    public final int size() {
        return this.elements.size();
    }

    @Override
    public final Object get(int index) {
        return this.elements.get(index);
    }

    @Override
    public final Object set(int index, Object element) {
        this.modCount++;
        return this.elements.set(index, element);
    }

    @Override
    public final void add(int index, Object element) {
        this.modCount++;
        this.elements.add(index, element);
    }

    @Override
    public final Object remove(int index) {
        this.modCount++;
        return this.elements.remove(index);
    }

    public final PersistentList build() {
        if (this.modCount == 0) {
            return this.list;
        }
        Object[] array = this.elements.toArray();
        if (array.length == 0) {
            return SmallPersistentList.EMPTY;
        }
        if (array.length <= 32) {
            return new SmallPersistentList(array);
        }
        PersistentList result = new SmallPersistentList(Arrays.copyOf(array, 32));
        for (int i = 32; i < array.length; i++) {
            result = result.append(array[i]);
        }
        return result;
    }
}
