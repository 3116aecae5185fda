package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PriorityHeapTest {
    static final class Heap extends PriorityHeap implements HeapOwner {
    }

    static final class Item extends HeapItem {
        final long time;

        Item(long time) {
            this.time = time;
        }

        @Override
        public int compareTo(HeapItem other) {
            return Long.compare(time, ((Item) other).time);
        }
    }

    @Test
    public void removingTheTopHandsOutItemsInOrder() {
        Heap heap = new Heap();
        long[] times = {50, 10, 40, 30, 70, 20, 60, 0};
        for (long t : times) {
            heap.push(new Item(t));
        }
        for (long expected = 0; expected <= 70; expected += 10) {
            Item top = (Item) heap.removeAt(0);
            assertEquals(expected, top.time);
            assertEquals(-1, top.index);
        }
    }
}
