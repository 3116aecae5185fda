package unnamed;

/**
 * An {@link IntIterator} whose "a value is left" flag is also read as hasMore; subclasses keep
 * hasMore and hasPending equal. {@link IndexRangeIterator} is the one in use.
 */
public abstract class IndexIterator extends IntIterator {
    public boolean hasMore;
}
