package unnamed;

/**
 * A node of a doubly linked list headed by a NodeListHead.
 */
public class ListNode {
    public ListNode prev;
    public ListNode next;
}
