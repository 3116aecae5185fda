package unnamed;

import java.util.Iterator;

/** A sequence of the source's elements for which the predicate gives sendWhen. */
public final class FilterSequence implements ItemSequence {
    public final ItemSequence source;
    public final boolean sendWhen;
    public final Function predicate;

    public FilterSequence(ItemSequence source, boolean sendWhen, Function predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilterSequenceIterator(this);
    }
}
