/*
 * Abstract set whose size() always delegates to the subclass's computeSize() result.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractSizedSet extends AbstractSet implements Set, Sink {
    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }
}
