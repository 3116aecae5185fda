package unnamed;

/**
 * A doubly linked list of ListNode: head is the first node, null when empty.
 */
public final class NodeListHead {
    public ListNode head;
}
