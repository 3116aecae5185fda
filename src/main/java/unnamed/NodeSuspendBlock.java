package unnamed;

import android.graphics.Rect;

/** The block a focusable launches on gaining the focus: asks the host view to bring the node's bounds on screen. */
public final class NodeSuspendBlock implements Function2 {
    public final FocusTrackingNode node;
    public final Object completion;
    public final int kind;

    public NodeSuspendBlock(FocusTrackingNode node, Object completion, int kind) {
        this.node = node;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        LayoutNode layoutNode = node.layoutNode;
        if (layoutNode != null && layoutNode.owner != null) {
            RectBounds bounds = layoutNode.getBounds();
            layoutNode.owner.requestRectangleOnScreen(new Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        }
        return Unit.INSTANCE;
    }
}
