package unnamed;

import java.util.ArrayList;

/**
 * A layout node's modifier nodes, outermost first: head is the first, each is linked to the next
 * by child, and each one's aggregateChildKindSet holds the kinds of it and the nodes after it.
 */
public final class NodeChain extends ArrayList<ModifierNode> {
    public ModifierNode head;

    /** Links the nodes in order and sets head and the aggregate kinds. */
    public void link() {
        int aggregate = 0;
        ModifierNode next = null;
        for (int i = size() - 1; i >= 0; i--) {
            ModifierNode node = get(i);
            aggregate |= node.kindSet;
            node.aggregateChildKindSet = aggregate;
            node.child = next;
            next = node;
        }
        head = next;
    }
}
