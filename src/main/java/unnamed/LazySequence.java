package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A sequence computed as it is walked. Kind 1 generates: first (a no-argument function) gives the
 * first element, second (a one-argument function) each next one from the previous, and a null
 * ends it. Any other kind maps: each element of first (a sequence) goes through second.
 */
public class LazySequence implements ItemSequence {
    public final Object first;
    public final Object second;
    public final int kind;

    public LazySequence(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Iterator iterator() {
        if (this.kind == 1) {
            return new Iterator() {
                // -2 before the first element, -1 when the next one is not computed yet, 0 at
                // the end, 1 when next holds the next element.
                int state = -2;
                Object next;

                private void computeNext() {
                    this.next = this.state == -2 ? ((ClickHandler) LazySequence.this.first).call() : ((Function) LazySequence.this.second).apply(this.next);
                    this.state = this.next == null ? 0 : 1;
                }

                @Override
                public boolean hasNext() {
                    if (this.state < 0) {
                        computeNext();
                    }
                    return this.state == 1;
                }

                @Override
                public Object next() {
                    if (!hasNext()) {
                        throw new NoSuchElementException();
                    }
                    this.state = -1;
                    return this.next;
                }
            };
        }
        Iterator source = ((ItemSequence) this.first).iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public Object next() {
                return ((Function) LazySequence.this.second).apply(source.next());
            }
        };
    }
}
