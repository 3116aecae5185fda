/*
 * Records source-info entries into a flat children list while searching a SourceNode tree for a
 * given anchor object. addEntry appends a SourceEntry that carries only the index and ignores its
 * node and object arguments. containsSource descends depth first; on a match it appends one entry
 * there and one more for each enclosing node as the recursion unwinds.
 */
package unnamed;

import java.util.ArrayList;

public final class SourceInfoTree {
    public final ArrayList children = new ArrayList();

    public final void addIfMatching(int i, Object obj, SourceNode sourceNode, Object obj2) {
        if (DrawHelpers.equalsNullSafe(obj, Composables.MARKER)) {
            addEntry(i, sourceNode, null);
        }
    }

    public final void addEntry(int i, SourceNode sourceNode, Object obj) {
        this.children.add(new SourceEntry(i, null, null));
    }

    public final boolean containsSource(int i, SourceNode sourceNode, Object obj) {
        ArrayList arrayList = sourceNode.children;
        // A node with no child list counts as a match and adds an entry with the caller's index i.
        if (arrayList == null) {
            addEntry(i, sourceNode, null);
            return true;
        }
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            Object child = arrayList.get(index);
            if (child instanceof AnchorEntry) {
                if (child == obj) {
                    // Anchors are compared by identity. For example, an anchor one level below the
                    // top node adds two entries, both with index 0.
                    addEntry(0, sourceNode, child);
                    return true;
                }
            } else if (child instanceof SourceNode) {
                if (containsSource(i, (SourceNode) child, obj)) {
                    addEntry(0, sourceNode, child);
                    return true;
                }
            } else {
                // Any other child type is reported through the helper, with the child placed in
                // the message.
                ColorTransferHelper.throwIllegalStateWithPrefix(child, "Unexpected child source info ");
                return false;
            }
        }
        return false;
    }

    public SourceInfoTree(Object root) {
    }
}
