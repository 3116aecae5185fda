/*
 * Adapts one of several source kinds into an ItemSequence by choosing the iterator on each call.
 * The kinds are an Iterable, a SequenceIterator over this wrapper, a stored Iterator, and, for any
 * other kind, a StringIterator over a String.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements ItemSequence {
    public final int kind;
    public final Object value;

    public IterableWrapper(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        Object obj = this.value;
        switch (i) {
            case 0:
                return ((Iterable) obj).iterator();
            case 1:
                return new SequenceIterator(this);
            case 2:
                // The same Iterator object is returned on every call, so progress made through one
                // call carries over into the next.
                return (Iterator) obj;
            default:
                return new StringIterator((String) obj);
        }
    }
}
