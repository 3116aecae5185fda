package unnamed;

/**
 * Entry of a PriorityHeap: knows the heap that holds it and its slot there (-1 when in none).
 */
public abstract class HeapItem implements Comparable<HeapItem> {
    public HeapOwner heap;
    public int index = -1;

    public final void bindHeap(HeapOwner heap) {
        this.heap = heap;
    }
}
