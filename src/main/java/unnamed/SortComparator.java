/*
 * One Comparator class that provides many orderings, chosen by the id passed to the constructor.
 * They are: focus-tree order, several rectangle orders, z-index in either direction, nullable
 * comparisons of range starts, scores and priorities, closeness of aspect ratio to 16:9 for two
 * size types, and a tag comparison for any other id. Five ids have named shared instances, and the
 * other ids need a separately constructed instance. Each case casts both arguments to its own
 * type, so an instance may only be used on the element type its id expects.
 */
package unnamed;

import com.serenegiant.usb.Size;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public static final SortComparator FOCUS_ORDER = new SortComparator(0);
    public static final SortComparator LEFT_TO_RIGHT = new SortComparator(1);
    public static final SortComparator Z_INDEX_DESCENDING = new SortComparator(2);
    public static final SortComparator RIGHT_TO_LEFT = new SortComparator(3);
    public static final SortComparator TOP_TO_BOTTOM = new SortComparator(4);
    /**
     * Chooses the ordering in compare. Ids 0 to 12 have their own cases, and 13 or more, or any
     * negative id, fall to the GpsEntry tag comparison.
     */
    public final int id;

    public SortComparator(int id) {
        this.id = id;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int id = this.id;
        switch (id) {
            case 0:
                {
                    ComparableFocusNode node = (ComparableFocusNode) o1;
                    ComparableFocusNode otherNode = (ComparableFocusNode) o2;
                    // Valid nodes sort before invalid ones, and two invalid nodes compare as
                    // equal. Tree position is consulted only when both nodes are valid.
                    if (IndexChecks.isValid(node) && IndexChecks.isValid(otherNode)) {
                        LayoutNode layoutNode = ColorMath.findModifier(node);
                        LayoutNode otherLayoutNode = ColorMath.findModifier(otherNode);
                        // Nodes that resolve to the same layout node return 0. Otherwise both
                        // ancestor chains are built and compared.
                        if (!DrawHelpers.equalsNullSafe(layoutNode, otherLayoutNode)) {
                            // ancestors of the first node, root first
                            Object[] path = new LayoutNode[16];
                            int pathSize = 0;
                            for (; layoutNode != null; layoutNode = layoutNode.getParent()) {
                                int required = pathSize + 1;
                                if (path.length < required) {
                                    int length = path.length;
                                    // When the 16-slot array is full it grows to at least double
                                    // its length.
                                    Object[] grown = new Object[Math.max(required, length * 2)];
                                    System.arraycopy(path, 0, grown, 0, length);
                                    path = grown;
                                }
                                // Each parent is inserted at index 0 by shifting the existing
                                // entries right, so the path ends root-first. For example, a chain
                                // C, then its parent B, then the root A, ends as [A, B, C].
                                if (pathSize != 0) {
                                    System.arraycopy(path, 0, path, 0 + 1, pathSize + 0);
                                }
                                path[0] = layoutNode;
                                pathSize++;
                            }
                            // ancestors of the second node, root first
                            Object[] otherPath = new LayoutNode[16];
                            int otherPathSize = 0;
                            for (; otherLayoutNode != null; otherLayoutNode = otherLayoutNode.getParent()) {
                                int required = otherPathSize + 1;
                                if (otherPath.length < required) {
                                    int length = otherPath.length;
                                    Object[] grown = new Object[Math.max(required, length * 2)];
                                    System.arraycopy(otherPath, 0, grown, 0, length);
                                    otherPath = grown;
                                }
                                if (otherPathSize != 0) {
                                    System.arraycopy(otherPath, 0, otherPath, 0 + 1, otherPathSize + 0);
                                }
                                otherPath[0] = otherLayoutNode;
                                otherPathSize++;
                            }
                            // Walks both root-first paths up to the shorter length. At the first
                            // depth where they differ, the getOrder values of those two nodes
                            // decide the result.
                            int last = Math.min(pathSize - 1, otherPathSize - 1);
                            if (last >= 0) {
                                int depth = 0;
                                while (true) {
                                    if (!DrawHelpers.equalsNullSafe(path[depth], otherPath[depth])) {
                                        return DrawHelpers.compareLongs(((LayoutNode) path[depth]).getOrder(),
                                                ((LayoutNode) otherPath[depth]).getOrder());
                                    }
                                    if (depth == last) {
                                        break;
                                    }
                                    depth++;
                                }
                            }
                            // Reached when the shorter path matches the longer one at every depth,
                            // as when one layout node is an ancestor of the other. It is also
                            // reached when one node resolved to no layout node, which makes its
                            // path empty and last negative.
                            ColorTransferHelper.throwIllegalState("Could not find a common ancestor between the two FocusModifiers.");
                        }
                    } else {
                        if (IndexChecks.isValid(node)) {
                            return -1;
                        }
                        if (IndexChecks.isValid(otherNode)) {
                            return 1;
                        }
                    }
                    return 0;
                }
            case 1:
                {
                    BoundedNode node = (BoundedNode) o1;
                    BoundedNode otherNode = (BoundedNode) o2;
                    RectBounds bounds = node.getBounds();
                    RectBounds otherBounds = otherNode.getBounds();
                    // Ascending by left edge, then by top, then bottom, then right.
                    int result = Float.compare(bounds.left, otherBounds.left);
                    if (result == 0) {
                        result = Float.compare(bounds.top, otherBounds.top);
                        if (result == 0) {
                            result = Float.compare(bounds.bottom, otherBounds.bottom);
                            if (result == 0) {
                                result = Float.compare(bounds.right, otherBounds.right);
                            }
                        }
                    }
                    return result;
                }
            case 2:
                {
                    LayoutNode node = (LayoutNode) o1;
                    LayoutNode otherNode = (LayoutNode) o2;
                    // The arguments are swapped so that a higher zIndex sorts first. Ties are
                    // broken by comparing hash codes.
                    int result = Float.compare(otherNode.outerCoordinator.zIndex, node.outerCoordinator.zIndex);
                    return result == 0 ? DrawHelpers.compareLongs(node.hashCode(), otherNode.hashCode()) : result;
                }
            case 3:
                {
                    BoundedNode node = (BoundedNode) o1;
                    BoundedNode otherNode = (BoundedNode) o2;
                    RectBounds bounds = node.getBounds();
                    RectBounds otherBounds = otherNode.getBounds();
                    // Right-to-left counterpart of id 1: right edge descending first, then top and
                    // bottom ascending, then left edge descending.
                    int result = Float.compare(otherBounds.right, bounds.right);
                    if (result == 0) {
                        result = Float.compare(bounds.top, otherBounds.top);
                        if (result == 0) {
                            result = Float.compare(bounds.bottom, otherBounds.bottom);
                            if (result == 0) {
                                result = Float.compare(otherBounds.left, bounds.left);
                            }
                        }
                    }
                    return result;
                }
            case 4:
                {
                    Pair pair = (Pair) o1;
                    Pair otherPair = (Pair) o2;
                    // Compares pairs by the top of the first element's bounds, then by its bottom.
                    // The second element of each pair is not consulted.
                    int result = Float.compare(((RectBounds) pair.first).top, ((RectBounds) otherPair.first).top);
                    return result == 0
                            ? Float.compare(((RectBounds) pair.first).bottom, ((RectBounds) otherPair.first).bottom)
                            : result;
                }
            case 5:
                // Ids 5 and 6 behave the same: ascending by Range start through compareNullable.
                return StreamUtils.compareNullable(((Range) o1).start, ((Range) o2).start);
            case 6:
                return StreamUtils.compareNullable(((Range) o1).start, ((Range) o2).start);
            case 7:
                // The arguments are reversed, so higher scores sort first.
                return StreamUtils.compareNullable(((CandidateEvaluation) o2).score, ((CandidateEvaluation) o1).score);
            case 8:
                // The arguments are reversed, so higher priorities sort first.
                return StreamUtils.compareNullable(((ProtocolEntry) o2).getPriority(), ((ProtocolEntry) o1).getPriority());
            case 9:
                {
                    LayoutNode node = (LayoutNode) o1;
                    LayoutNode otherNode = (LayoutNode) o2;
                    // Same as id 2 but with ascending zIndex.
                    int result = Float.compare(node.outerCoordinator.zIndex, otherNode.outerCoordinator.zIndex);
                    return result == 0 ? DrawHelpers.compareLongs(node.hashCode(), otherNode.hashCode()) : result;
                }
            case 10:
                {
                    // distance of each aspect ratio from 16:9
                    Size size = (Size) o1;
                    float width = size.width;
                    int height = size.height;
                    // A height below 1 is treated as 1 to avoid dividing by zero. For example,
                    // 1920x1080 gives a distance of 0, while 640x480 gives about 1.3333 minus
                    // 1.7778, which is 0.444, so 1920x1080 sorts first.
                    Float ratioDistance = Math.abs(width / (height < 1 ? 1 : height) - 1.7777778F);
                    Size otherSize = (Size) o2;
                    float otherWidth = otherSize.width;
                    int otherHeight = otherSize.height;
                    return StreamUtils.compareNullable(ratioDistance,
                            Math.abs(otherWidth / (otherHeight >= 1 ? otherHeight : 1) - 1.7777778F));
                }
            case 11:
                // Ascending by each wrapper's current float state value.
                return StreamUtils.compareNullable(((LayoutWrapper) o1).floatState.getFloatValue(),
                        ((LayoutWrapper) o2).floatState.getFloatValue());
            case 12:
                {
                    // distance of each aspect ratio from 16:9
                    android.util.Size size = (android.util.Size) o1;
                    // There is no height clamp here. Because the division is in float, a zero
                    // height gives Infinity, or NaN for 0x0, instead of an exception.
                    Float ratioDistance = Math.abs((float) size.getWidth() / size.getHeight() - 1.7777778F);
                    android.util.Size otherSize = (android.util.Size) o2;
                    return StreamUtils.compareNullable(ratioDistance,
                            Math.abs((float) otherSize.getWidth() / otherSize.getHeight() - 1.7777778F));
                }
            default:
                return StreamUtils.compareNullable(((GpsEntry) o1).tag, ((GpsEntry) o2).tag);
        }
    }
}
