package unnamed;

import android.view.KeyEvent;
import java.util.ArrayList;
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
}
