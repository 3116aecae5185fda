package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks the source, skipping each element whose key (by the selector) was seen before. */
public final class UniqueKeyIterator implements Iterator {
    public final Iterator source;
    public final Function keySelector;
    private final HashSet seen = new HashSet();
    private boolean ready;
    private Object next;

    public UniqueKeyIterator(Iterator source, Function keySelector) {
        this.source = source;
        this.keySelector = keySelector;
    }

    @Override
    public boolean hasNext() {
        while (!ready && source.hasNext()) {
            Object candidate = source.next();
            if (seen.add(keySelector.apply(candidate))) {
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
