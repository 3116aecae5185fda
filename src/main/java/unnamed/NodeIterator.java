package unnamed;

import java.util.Iterator;

public final class NodeIterator extends NodeList implements Iterator {
    public final NodeListHead list;
    public ListNode current;

    /**
     * True when the next element to return is the head of [list].
     */
    public boolean atHead;

    public NodeIterator(NodeListHead l) {
        this.list = l;
        this.atHead = true;
    }

    /**
     * Keeps iteration going while nodes are unlinked. Stepping back means next() moves on from the
     * previous node. With no previous node, atHead makes next() start again from the list head.
     */
    @Override
    public void onRemoved(ListNode node) {
        // step back when the current node is removed
        if (node == this.current) {
            this.current = current.prev;
            this.atHead = this.current == null;
        }
    }

    /**
     * Returns `true` if the iterator has more elements.
     */
    @Override
    public boolean hasNext() {
        return this.atHead ? list.head != null : current != null && current.next != null;
    }

    /**
     * Returns the next element in the iteration.
     */
    @Override
    public Object next() {
        if (this.atHead) {
            this.atHead = false;
            this.current = list.head;
        } else {
            // Past the end, current becomes null and next() returns null rather than throwing.
            this.current = current != null ? current.next : null;
        }

        return this.current;
    }
}
