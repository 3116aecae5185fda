package unnamed;

/**
 * Iterator of an OpenHashSetView: walks its table in insertion order, and remove deletes the
 * element last returned from the table.
 */
public final class HashIterator extends SetIterator {
    public HashIterator(OpenHashSetView view) {
        super(view.map);
    }
}
