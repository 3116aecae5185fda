package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** The sequence with no elements. */
public final class EmptySequenceSource implements ItemSequence {
    public static final EmptySequenceSource INSTANCE = new EmptySequenceSource();

    private EmptySequenceSource() {
    }

    @Override
    public final Iterator iterator() {
        return Collections.emptyIterator();
    }
}
