package unnamed;

import java.util.Iterator;

/** Kotlin's IntIterator: an iterator of int values; hasPending is true while a value is left. */
public abstract class IntIterator implements Iterator<Integer> {
    public boolean hasPending;
    /** hasPending under the name the capture preview reads; subclasses keep the two equal. */
    public boolean hasNext;

    public abstract int nextInt();
}
