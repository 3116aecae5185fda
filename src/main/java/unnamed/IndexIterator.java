package unnamed;

import java.util.Iterator;

/** An iterator of int values; hasMore is true while a value is left. {@link IndexRangeIterator} is the one in use. */
public abstract class IndexIterator implements Iterator<Integer> {
    public boolean hasMore;

    public abstract int nextInt();
}
