package unnamed;

/**
 * Holds the items a read-only MappedIterable walks.
 */
public final class IterableHolder {
    public final Iterable items;

    public IterableHolder(Iterable items) {
        this.items = items;
    }
}
