package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The elements of a sequence for which the predicate gives sendWhen: true keeps the matches
 * (Kotlin's filter), false drops them (filterNot).
 */
public final class FilteringSequence implements ItemSequence {
    public final ItemSequence sequence;
    public final boolean sendWhen;
    public final Function predicate;

    public FilteringSequence(ItemSequence sequence, boolean sendWhen, Function predicate) {
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        Iterator source = this.sequence.iterator();
        return new Iterator() {
            // -1 not computed yet, 0 at the end, 1 when next holds the next element.
            int state = -1;
            Object next;

            @Override
            public boolean hasNext() {
                if (this.state == -1) {
                    this.state = 0;
                    while (source.hasNext()) {
                        Object item = source.next();
                        if (((Boolean) FilteringSequence.this.predicate.apply(item)).booleanValue() == FilteringSequence.this.sendWhen) {
                            this.next = item;
                            this.state = 1;
                            break;
                        }
                    }
                }
                return this.state == 1;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                this.state = -1;
                Object item = this.next;
                this.next = null;
                return item;
            }
        };
    }
}
