/*
 * Orders layout nodes for traversal. collectLeaves gathers nodes depth first, and sortAndFlatten
 * groups them into rows by vertical overlap, orders the rows top to bottom and orders each row by
 * layout direction. The two methods recurse into each other: a node flagged by the isGroup entry
 * has its subtree sorted on its own, stored by node id, and spliced back after or in place of that
 * node. condition filters which nodes are kept, and hasChildren decides whether a non-group node
 * is kept and whether a group node stays ahead of its children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public abstract class LayoutSorter {

    public static final Comparator[] comparators = {null, null};

    static {
        // comparators[0] wraps RIGHT_TO_LEFT and comparators[1] wraps LEFT_TO_RIGHT, each inside two
        // OptionComparator layers. sortAndFlatten picks one by layout direction.
        for (int i = 0; i < 2; i++) {
            SortComparator base = (i == 0)
                    ? SortComparator.RIGHT_TO_LEFT
                    : SortComparator.LEFT_TO_RIGHT;
            OptionComparator comparator = new OptionComparator(base);
            comparators[i] = new OptionComparator(7, comparator);
        }
    }

    public static final LayoutComparator defaultComparator =
            LayoutComparator.DEFAULT;

    public static void collectLeaves(
            LayoutNode node,
            ArrayList result,
            Predicate condition,
            Predicate hasChildren,
            LongKeyMap children
    ) {
        PropertyConfig attributes = node.getSemanticsConfig();
        SemanticsKey key = SemanticsKeys.isGroup;
        Object value = attributes.entries.get(key);
        boolean flag = (Boolean) (value == null ? Boolean.FALSE : value);

        // Group nodes skip the hasChildren test for inclusion, but every included node must still
        // pass condition; a node can be left out here while its descendants are still visited.
        if ((flag || (Boolean) hasChildren.test(node)) && (Boolean) condition.test(node)) {
            result.add(node);
        }

        if (flag) {
            // A group's children are sorted as their own unit and parked under its id rather than
            // added to result; sortAndFlatten splices them in later.
            children.put(node.id, sortAndFlatten(node, condition, hasChildren,
                    node.children()));
        } else {
            List nodeChildren = node.children();

            for (int i = 0, size = nodeChildren.size(); i < size; i++) {
                collectLeaves((LayoutNode) nodeChildren.get(i), result, condition, hasChildren, children);
            }
        }

    }

    public static ArrayList sortAndFlatten(
            LayoutNode parent,
            Predicate condition,
            Predicate hasChildren,
            List nodes
    ) {
        iv0 overlaySeparator;

        overlaySeparator = tf0.a;
        LongKeyMap collectedNodes = new LongKeyMap();

        ArrayList nodeListResult = new ArrayList();

        // Collect leaves
        for (int imageIndex = 0, size = nodes.size(); imageIndex < size; ++imageIndex) {
            collectLeaves(
                    (LayoutNode) nodes.get(imageIndex),
                    nodeListResult,
                    condition,
                    hasChildren,
                    collectedNodes
            );
        }

        LayoutNode sampleData = parent;
        int extra = sampleData.getLayoutDirection() == LayoutDirection.Rtl ? 1 : 0;
        int number = nodeListResult.size() / 2;

        ArrayList<Pair> rows = new ArrayList(number);

        int size = nodeListResult.size() - 1;

        if (size >= 0) {
            int nodeIndex = 0;

            while (true) {
                LayoutNode node = (LayoutNode) nodeListResult.get(nodeIndex);

                attempt: {
                    // The first node always opens a new row; each later node joins the first
                    // existing row whose vertical span overlaps its own.
                    if (nodeIndex != 0) {
                        float nodeTop = node.getBounds().top;
                        float nodeBottom = node.getBounds().bottom;
                        boolean nodeReversed = nodeTop >= nodeBottom;
                        int rowIndex = 0;

                        for (int rowCount = rows.size() - 1; rowIndex <= rowCount; rowIndex++) {
                            RectBounds rowBounds = (RectBounds) ((Pair) rows.get(rowIndex)).first;
                            float rowTop = rowBounds.top;
                            float rowBottom = rowBounds.bottom;
                            boolean rowIsReversed = rowTop >= rowBottom;
                            // Overlap needs both spans non-empty (top below bottom) and the larger
                            // top under the smaller bottom; e.g. row 0..10 and node 5..20 overlap
                            // since 5 < 10.
                            if (!nodeReversed && !rowIsReversed && Math.max(nodeTop, rowTop) < Math.min(nodeBottom, rowBottom)) {
                                // The row's vertical span shrinks to the intersection, here 5..10,
                                // so later nodes must overlap that narrower band; left is clamped
                                // at 0.
                                float left = Math.max(rowBounds.left, 0.0F);
                                float top = Math.max(rowBounds.top, nodeTop);
                                float right = Math.min(rowBounds.right, Float.POSITIVE_INFINITY);
                                float bottom = Math.min(rowBottom, nodeBottom);
                                RectBounds newPos = new RectBounds(left, top, right, bottom);
                                Object members = ((Pair) rows.get(rowIndex)).second;
                                rows.set(rowIndex, new Pair(newPos, members));
                                ((List) ((Pair) rows.get(rowIndex)).second).add(node);
                                break attempt;
                            }
                        }
                    }

                    RectBounds bounds = node.getBounds();
                    LayoutNode[] nodeArray = {node};
                    List arrayView = java.util.Arrays.asList(nodeArray);
                    ArrayList singleNodeList = new ArrayList(arrayView);
                    rows.add(new Pair(bounds, singleNodeList));
                }

                if (nodeIndex == size) {
                    break;
                }

                nodeIndex++;
            }
        }

        rows.sort(SortComparator.TOP_TO_BOTTOM);

        ArrayList reordered = new ArrayList();
        // extra is 1 for right-to-left layouts and selects index 0, the RIGHT_TO_LEFT comparator;
        // left-to-right selects index 1.
        Comparator sortComparator = comparators[extra ^ 1];

        int rowsIndex = 0;
        for (int bounds = rows.size(); rowsIndex < bounds; ++rowsIndex) {
            Pair childIndex = rows.get(rowsIndex);
            List rowNodes = (List) childIndex.second;
            rowNodes.sort(sortComparator);
            reordered.addAll(rowNodes);
        }

        // The concatenated list gets one more sort with the wrapped default comparator before
        // groups are expanded.
        reordered.sort(new ComparatorWrapper(2, LayoutSorter.defaultComparator));

        int reorderedIndex = 0;
        while (reorderedIndex <= reordered.size() - 1) {
            int id = ((LayoutNode) reordered.get(reorderedIndex)).id;
            List anchorChildren = (List) collectedNodes.get(id);

            // Each group node found in the map is expanded: e.g. [A, G, B] with G holding [x, y]
            // becomes [A, x, y, B] when hasChildren rejects G, or [A, G, x, y, B] when it accepts
            // G.
            if (anchorChildren != null) {
                if (!(Boolean) hasChildren.test(reordered.get(reorderedIndex))) {
                    reordered.remove(reorderedIndex);
                } else {
                    reorderedIndex++;
                }

                reordered.addAll(reorderedIndex, anchorChildren);
                // Skipping past the inserted children keeps them from being expanded again; their
                // own groups were already expanded by the recursive sort.
                reorderedIndex += anchorChildren.size();
            } else {
                reorderedIndex++;
            }
        }

        return reordered;
    }
}
