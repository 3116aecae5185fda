package unnamed;

/**
 * Node of a circular doubly-linked list; a lone node links to itself.
 */
public class LinkedListNode {
    public LinkedListNode next = this;
    public LinkedListNode prev = this;

    /** Links node in just before this one (at the end when this is the list head). */
    public final void addBefore(LinkedListNode node) {
        node.prev = prev;
        node.next = this;
        prev.next = node;
        prev = node;
    }

    /** Unlinks this node; false when it was not in a list. */
    public final boolean unlink() {
        if (next == this) {
            return false;
        }
        prev.next = next;
        next.prev = prev;
        next = this;
        prev = this;
        return true;
    }
}
