package unnamed;

/**
 * A heap that holds HeapItems; each item in it points back to it.
 */
public interface HeapOwner {
}
