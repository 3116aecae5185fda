/*
 * A collection view over the values of a backing map. It runs in one of two modes chosen by kind:
 * 0 wraps an lq0, and any other value wraps a BindingContext. Each operation switches on kind.
 * Queries and clear go to the map, and add is always refused. In mode 0, removal operations call
 * ensureMutable before changing anything. In the other mode they use the AbstractCollection
 * defaults, which remove through the iterator. Removals made through the view change the map
 * itself.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapView extends AbstractCollection implements Collection, CollectionMarker {
    public final int kind;
    public final Object source;

    public MapView(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    /**
     * Both modes throw, so values can only be added through the map itself.
     */
    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Mode 0 throws after a null check. The other mode uses AbstractCollection.addAll, which calls
     * add: it throws for a non-empty collection and returns false for an empty one.
     */
    @Override
    public boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                // Throws NullPointerException for a null collection.
                collection.getClass();
                throw new UnsupportedOperationException();
            default:
                return super.addAll(collection);
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((lq0) this.source).clear();
                return;
            default:
                ((BindingContext) this.source).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                return ((lq0) this.source).containsValue(obj);
            default:
                return ((BindingContext) this.source).containsValue(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((lq0) this.source).isEmpty();
            default:
                // AbstractCollection.isEmpty tests size() == 0, so here it reads entryCount.
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                lq0 arrayMap = (lq0) this.source;
                arrayMap.getClass();
                return new MapKeyIterator(arrayMap, 2);
            default:
                BindingContext bindingContext = (BindingContext) this.source;
                // Each call builds a new array of eight helpers, so no two iterators share one.
                ArgumentSpec[] argumentSpecArr = new ArgumentSpec[8];
                for (int i = 0; i < 8; i++) {
                    argumentSpecArr[i] = new ArrayEntryIterator(2);
                }
                return new BoundArguments(bindingContext, argumentSpecArr);
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                lq0 arrayMap = (lq0) this.source;
                // The map is made mutable before the lookup. A negative index means the value is
                // absent, and the method returns false without changing anything.
                arrayMap.ensureMutable();
                int g = arrayMap.indexOfValue(obj);
                if (g < 0) {
                    return false;
                }
                // Only the entry at that index is removed. Other entries with an equal value
                // remain.
                arrayMap.removeValueAt(g);
                return true;
            default:
                // AbstractCollection.remove walks the iterator and removes through it.
                return super.remove(obj);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                ((lq0) this.source).ensureMutable();
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                ((lq0) this.source).ensureMutable();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                // Reads the map's entryCount field directly.
                return ((lq0) this.source).entryCount;
            default:
                return ((BindingContext) this.source).entryCount;
        }
    }
}
