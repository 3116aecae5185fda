/*
 * Walks an IndexedMap's keys or values, or an IndexedSet's backing array, by position from 0 up to
 * a size captured at construction. next reads the element at index and advances. remove deletes
 * the element just returned, steps index back and shrinks size, so the next call reads that same
 * position again.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator, ClosableIterable {
    /** 下一次 next() 返回的位置。 */
    public int index;
    /** 是否允许调用 remove()。 */
    public boolean canRemove;
    /**
     * The count is captured at construction and decremented only by remove, so changes made to the
     * container elsewhere are not seen.
     */
    public int size;
    /** 0：按 keyAt 迭代；1：按 valueAt 迭代；2：迭代集合数组。 */
    public int kind;
    public Object container;

    public IndexedIterator(IndexedMap map, int kind) {
        this(map.size);
        this.kind = kind;
        this.container = map;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            Object o;
            switch (this.kind) {
                case 0:
                    o = ((IndexedMap) this.container).keyAt(i);
                    break;
                case 1:
                    o = ((IndexedMap) this.container).valueAt(i);
                    break;
                default:
                    o = ((IndexedSet) this.container).array[i];
                    break;
            }
            this.index++;
            this.canRemove = true;
            return o;
        }

        // Past the end, throwNoSuchElement is called, and the null return is reached only if that
        // helper returns.
        ColorTransferHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            // After next returns position 2, index is 3. remove then deletes position 2 and sets
            // index back to 2, and a size of 5 becomes 4.
            int i = this.index - 1;
            this.index = i;
            switch (this.kind) {
                case 0:
                    ((IndexedMap) this.container).removeAt(i);
                    break;
                case 1:
                    ((IndexedMap) this.container).removeAt(i);
                    break;
                default:
                    ((IndexedSet) this.container).removeAt(i);
                    break;
            }
            this.size--;
            // Cleared so that a second remove without a next in between falls through to
            // throwIllegalState.
            this.canRemove = false;
            return;
        }
        ColorTransferHelper.throwIllegalState("Call next() before removing an element.");
    }

    public IndexedIterator(IndexedSet set) {
        this(set.size);
        this.kind = 2;
        this.container = set;
    }

    public IndexedIterator(int size) {
        this.size = size;
    }
}
