package unnamed;

import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The focus of one owner: which focus target has it. Moving it makes the old target and its
 * enclosing targets Inactive, the new one Active and the targets enclosing it ActiveParent. Key
 * events go to the key input nodes at and above the focused target, innermost first.
 */
public final class FocusOwnerImpl {
    public final ComposeOwner owner;
    public ComparableFocusNode focusedNode;

    public FocusOwnerImpl(ComposeOwner owner) {
        this.owner = owner;
    }

    public ComparableFocusNode getFocusedNode() {
        return focusedNode;
    }

    /** Gives node the focus; false when it can't take it or isn't attached to this owner. */
    public boolean requestFocus(ComparableFocusNode node) {
        if (!node.canFocus() || node.layoutNode == null || node.layoutNode.owner != owner) {
            return false;
        }
        if (node == focusedNode) {
            return true;
        }
        if (!owner.hasFocus()) {
            owner.requestFocus();
        }
        List<ComparableFocusNode> oldPath = focusedNode == null ? new ArrayList<>() : enclosingTargets(focusedNode);
        List<ComparableFocusNode> newPath = enclosingTargets(node);
        focusedNode = node;
        for (ComparableFocusNode old : oldPath) {
            if (!newPath.contains(old)) {
                old.setFocusState(FocusStatus.Inactive);
            }
        }
        for (int i = newPath.size() - 1; i >= 1; i--) {
            newPath.get(i).setFocusState(FocusStatus.ActiveParent);
        }
        node.setFocusState(FocusStatus.Active);
        return true;
    }

    /** Takes the focus from whatever target has it. */
    public void clearFocus() {
        ComparableFocusNode node = focusedNode;
        if (node == null) {
            return;
        }
        focusedNode = null;
        for (ComparableFocusNode each : enclosingTargets(node)) {
            each.setFocusState(FocusStatus.Inactive);
        }
    }

    /** Offers event to the key input nodes from the focused target outwards; true when one consumed it. */
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (focusedNode == null || focusedNode.layoutNode == null) {
            return false;
        }
        for (ModifierNode node : nodesAbove(focusedNode)) {
            if (node instanceof KeyInputNode && ((KeyInputNode) node).onKeyEvent(event)) {
                return true;
            }
        }
        return false;
    }

    /** node and the modifier nodes enclosing it (earlier in its chain, then in its ancestors' chains), innermost first. */
    static List<ModifierNode> nodesAbove(ModifierNode node) {
        List<ModifierNode> result = new ArrayList<>();
        LayoutNode layoutNode = node.layoutNode;
        List<ModifierNode> chain = layoutNode.allNodes();
        for (int i = chain.indexOf(node); i >= 0; i--) {
            result.add(chain.get(i));
        }
        for (LayoutNode parent = layoutNode.getParent(); parent != null; parent = parent.getParent()) {
            chain = parent.allNodes();
            for (int i = chain.size() - 1; i >= 0; i--) {
                result.add(chain.get(i));
            }
        }
        return result;
    }

    /** node and the focus targets enclosing it, innermost first. */
    static List<ComparableFocusNode> enclosingTargets(ComparableFocusNode node) {
        List<ComparableFocusNode> result = new ArrayList<>();
        if (node.layoutNode == null) {
            result.add(node);
            return result;
        }
        for (ModifierNode each : nodesAbove(node)) {
            if (each instanceof ComparableFocusNode) {
                result.add((ComparableFocusNode) each);
            }
        }
        return result;
    }

    public static final int DIRECTION_NEXT = 1;
    public static final int DIRECTION_PREVIOUS = 2;
    public static final int DIRECTION_LEFT = 3;
    public static final int DIRECTION_RIGHT = 4;
    public static final int DIRECTION_UP = 5;
    public static final int DIRECTION_DOWN = 6;

    /**
     * The focus targets right inside parent, in tree order: the first targets found after it in
     * its chain and in its layout node's descendants, not looking inside a found one.
     */
    public static List<ComparableFocusNode> childTargets(ComparableFocusNode parent) {
        List<ComparableFocusNode> result = new ArrayList<>();
        List<ModifierNode> chain = parent.layoutNode.allNodes();
        for (int i = chain.indexOf(parent) + 1; i < chain.size(); i++) {
            if (chain.get(i) instanceof ComparableFocusNode) {
                result.add((ComparableFocusNode) chain.get(i));
                return result;
            }
        }
        for (LayoutNode child : parent.layoutNode.children) {
            addTargets(child, result);
        }
        return result;
    }

    private static void addTargets(LayoutNode layoutNode, List<ComparableFocusNode> result) {
        for (ModifierNode node : layoutNode.allNodes()) {
            if (node instanceof ComparableFocusNode) {
                result.add((ComparableFocusNode) node);
                return;
            }
        }
        for (LayoutNode child : layoutNode.children) {
            addTargets(child, result);
        }
    }

    /**
     * Next/previous search among parent's child targets, from the one after (before) focused, or
     * from the first (last) when focused isn't one of them. A target that can't take the focus
     * is searched inside. True when filter accepted a target.
     */
    public static boolean searchOneDimensional(ComparableFocusNode parent, ComparableFocusNode focused, int direction, FocusSearchFilter filter) {
        List<ComparableFocusNode> children = childTargets(parent);
        int at = children.indexOf(focused);
        boolean forward = direction != DIRECTION_PREVIOUS;
        int step = forward ? 1 : -1;
        int start = at >= 0 ? at + step : (forward ? 0 : children.size() - 1);
        for (int i = start; i >= 0 && i < children.size(); i += step) {
            ComparableFocusNode candidate = children.get(i);
            if (candidate.canFocus() ? filter.accept(candidate) : searchOneDimensional(candidate, null, direction, filter)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Left/right/up/down search among parent's focusable child targets lying beyond focusedBounds
     * in direction, nearest first (distance along the direction, then across it). True when
     * filter accepted a target.
     */
    public static boolean searchTwoDimensional(int direction, FocusSearchFilter filter, ComparableFocusNode parent, RectBounds focusedBounds) {
        List<ComparableFocusNode> candidates = new ArrayList<>();
        List<float[]> distances = new ArrayList<>();
        for (ComparableFocusNode candidate : childTargets(parent)) {
            if (!candidate.canFocus() || candidate.layoutNode == null || !candidate.layoutNode.isPlaced()) {
                continue;
            }
            RectBounds bounds = boundsInRoot(candidate);
            float along;
            float across;
            switch (direction) {
                case DIRECTION_LEFT:
                    along = focusedBounds.left - bounds.right;
                    across = Math.abs((bounds.top + bounds.bottom) - (focusedBounds.top + focusedBounds.bottom)) / 2;
                    break;
                case DIRECTION_RIGHT:
                    along = bounds.left - focusedBounds.right;
                    across = Math.abs((bounds.top + bounds.bottom) - (focusedBounds.top + focusedBounds.bottom)) / 2;
                    break;
                case DIRECTION_UP:
                    along = focusedBounds.top - bounds.bottom;
                    across = Math.abs((bounds.left + bounds.right) - (focusedBounds.left + focusedBounds.right)) / 2;
                    break;
                default:
                    along = bounds.top - focusedBounds.bottom;
                    across = Math.abs((bounds.left + bounds.right) - (focusedBounds.left + focusedBounds.right)) / 2;
                    break;
            }
            if (along < 0) {
                continue;
            }
            candidates.add(candidate);
            distances.add(new float[] {along, across});
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < candidates.size(); i++) {
            order.add(i);
        }
        order.sort(Comparator.comparingDouble((Integer i) -> distances.get(i)[0]).thenComparingDouble(i -> distances.get(i)[1]));
        for (int i : order) {
            if (filter.accept(candidates.get(i))) {
                return true;
            }
        }
        return false;
    }

    /** The bounds of node's layer in the root's pixels. */
    public static RectBounds boundsInRoot(ModifierNode node) {
        Coordinator layer = node.coordinator != null ? node.coordinator : node.layoutNode.outerCoordinator;
        float x = 0;
        float y = 0;
        for (Coordinator each = layer; each != null; ) {
            x += each.getX();
            y += each.getY();
            if (each.wrappedBy != null) {
                each = each.wrappedBy;
            } else {
                LayoutNode parent = each.layoutNode.getParent();
                each = parent == null ? null : parent.innerCoordinator;
            }
        }
        return new RectBounds(x, y, x + layer.width, y + layer.height);
    }
}
