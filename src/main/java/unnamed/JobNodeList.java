package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Head of a job's list of handler nodes, kept in the order they were added.
 */
public final class JobNodeList extends LinkedListNode {
    public final void add(AbstractJobElement node) {
        addBefore(node);
    }

    public final boolean isEmpty() {
        return next == this;
    }

    /** The nodes in order, copied so handlers can run while the list changes. */
    public final List<AbstractJobElement> snapshot() {
        List<AbstractJobElement> nodes = new ArrayList<>();
        for (LinkedListNode node = next; node != this; node = node.next) {
            nodes.add((AbstractJobElement) node);
        }
        return nodes;
    }

    /** The kinds of node the list is closed to (bits of the marks it took). */
    public int closed;

    /** Takes marker at the end unless the list is closed to bits (kotlinx's addLast with permissions): the list is then closed to marker's kinds. */
    public final boolean e(oo0 marker, int bits) {
        if ((closed & bits) != 0) {
            return false;
        }
        closed |= marker.a;
        return true;
    }
}
