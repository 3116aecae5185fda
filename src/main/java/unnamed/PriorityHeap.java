/*
 * Keeps HeapItem objects in an array-backed binary min-heap ordered by compareTo, with the count
 * in a volatile field accessed through sizeUpdater. push binds the item and restores order with
 * siftUp; removeAt unbinds it and restores order by sifting up or down. swap keeps every item's
 * index equal to its array slot, which lets removeAt take that index.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class PriorityHeap {
    private volatile int _size$volatile;
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(PriorityHeap.class, "_size$volatile");
    /**
     * Null until the first push, and slots from size upward hold null.
     */
    public HeapItem[] items;

    public final void push(HeapItem node) {
        node.bindHeap((HeapOwner) this);
        HeapItem[] backing = this.items;
        if (backing == null) {
            // The first push allocates four slots, and a full array doubles, so a fifth push grows
            // it from 4 to 8.
            backing = new HeapItem[4];
            this.items = backing;
        }
        else {
            int maxCapacity = sizeUpdater.get(this);
            if (maxCapacity >= backing.length) {
                int capacity = sizeUpdater.get(this) * 2;
                backing = Arrays.copyOf(backing, capacity);
                this.items = backing;
            }
        }
        int size = sizeUpdater.get(this);
        sizeUpdater.set(this, size + 1);
        int targetIndex = size;
        backing[targetIndex] = node;
        node.index = targetIndex;
        this.siftUp(targetIndex);
    }

    public final HeapItem removeAt(int index) {
        HeapItem[] heap = this.items;
        heap.getClass();
        AtomicIntegerFieldUpdater counter = sizeUpdater;
        int newSize = counter.get(this) - 1;
        counter.set(this, newSize);
        done: {
            // If the removed slot is not the last, the last item moves into it, and the removed
            // item ends up at the old last slot.
            if (index < counter.get(this)) {
                this.swap(index, counter.get(this));
                int parent = (index - 1) / 2;
                if (index > 0) {
                    HeapItem current = heap[index];
                    current.getClass();
                    HeapItem parentItem = heap[parent];
                    parentItem.getClass();
                    // A moved item that is smaller than its parent can only need to rise, so it is
                    // swapped up and siftUp continues from the parent; otherwise it sinks. For
                    // index 5 the parent is 2.
                    if (current.compareTo((HeapItem) parentItem) < 0) {
                        this.swap(index, parent);
                        this.siftUp(parent);
                        // 已向上移动，无需再向下调整
                        break done;
                    }
                }

                while (true) {
                    int left = index * 2 + 1;
                    if (left >= counter.get(this)) {
                        break;
                    }

                    HeapItem[] children = this.items;
                    children.getClass();
                    int child = left + 1;
                    if (child < counter.get(this)) {
                        HeapItem rightItem = children[child];
                        rightItem.getClass();
                        HeapItem leftItem = children[left];
                        leftItem.getClass();
                        // The smaller child is chosen, with ties going to the left; the children
                        // of index 1 are 3 and 4.
                        if (rightItem.compareTo((HeapItem) leftItem) >= 0) {
                            child = left;
                        }
                    } else {
                        child = left;
                    }

                    HeapItem currentItem = children[index];
                    currentItem.getClass();
                    HeapItem childItem = children[child];
                    childItem.getClass();
                    // Sinking stops once the item is not larger than the chosen child.
                    if (currentItem.compareTo((HeapItem) childItem) <= 0) {
                        break;
                    }

                    this.swap(index, child);
                    index = child;
                }
            }
        }

        // The removed item now sits at the new size position; it is unbound, given index -1, and
        // its slot is cleared.
        HeapItem removed = heap[counter.get(this)];
        removed.getClass();
        removed.bindHeap((HeapOwner) null);
        removed.index = -1;
        heap[counter.get(this)] = null;
        return removed;
    }

    public final void siftUp(int position) {
        while(position > 0) {
            HeapItem[] heap = this.items;
            heap.getClass();
            int parent = (position - 1) / 2;
            HeapItem parentItem = heap[parent];
            parentItem.getClass();
            HeapItem current = heap[position];
            current.getClass();
            // Equal keys stop the climb, so an item never moves past a parent that compares equal.
            if (parentItem.compareTo((HeapItem) current) <= 0) {
                return;
            }

            this.swap(position, parent);
            position = parent;
        }

    }

    public final void swap(int first, int second) {
        HeapItem[] heap = this.items;
        heap.getClass();
        HeapItem secondItem = heap[second];
        secondItem.getClass();
        HeapItem firstItem = heap[first];
        firstItem.getClass();
        heap[first] = secondItem;
        heap[second] = firstItem;
        secondItem.index = first;
        firstItem.index = second;
    }
}
