/*
 * Iterates sibling groups of a SlotTable from start up to end, yielding a SlotTableGroup for each,
 * and fails if the table is being written at construction or its version moves afterwards.
 */
package unnamed;

import java.util.Iterator;

public final class GroupIterator implements Iterator, ClosableIterable {
    public final SlotTable table;
    public final int end;
    public int index;
    public final int version;

    public GroupIterator(SlotTable table, int start, int end) {
        this.table = table;
        this.end = end;
        this.index = start;
        this.version = table.version;
        if (table.writer) {
            SlotTableErrors.throwConcurrentModification();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public final Object next() {
        SlotTable table = this.table;
        int currentVersion = table.version;
        int expectedVersion = this.version;
        if (currentVersion != expectedVersion) {
            SlotTableErrors.throwConcurrentModification();
        }
        int group = this.index;
        // Each group takes five ints and slot 3 is added to reach the next group: group 4 with
        // groups[23] = 3 moves index to 7.
        this.index = table.groups[(group * 5) + 3] + group;
        return new SlotTableGroup(table, group, expectedVersion);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
