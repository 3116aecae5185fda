package unnamed;

import java.util.Iterator;

/**
 * A lazy sequence: each call to iterator starts a new walk that computes elements as asked.
 */
public interface ItemSequence {
    Iterator iterator();
}
