package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a {@link FilterSequence}: skips the source elements the predicate does not pass. */
public final class FilterSequenceIterator implements Iterator {
    public final FilterSequence sequence;
    public final Iterator source;
    private boolean ready;
    private Object next;

    public FilterSequenceIterator(FilterSequence sequence) {
        this.sequence = sequence;
        this.source = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        while (!ready && source.hasNext()) {
            Object candidate = source.next();
            if ((Boolean) sequence.predicate.apply(candidate) == sequence.sendWhen) {
                next = candidate;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        Object result = next;
        next = null;
        return result;
    }
}
