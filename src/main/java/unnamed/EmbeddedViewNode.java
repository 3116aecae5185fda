package unnamed;

import java.util.HashMap;

/**
 * Shows an embedded Android view where its layout node is: attached, it adds the view's holder to
 * the owner's view handler (and detached takes it out with {@link AndroidViewAction} kind 0), so the
 * view is in the window; when the node is drawn, the holder is laid out at the node's place in the
 * owner and drawn there, in the node's draw order.
 */
public final class EmbeddedViewNode extends ModifierNode implements ContentDrawer {
    public final EmbeddedViewHolder holder;

    public EmbeddedViewNode(EmbeddedViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAttach() {
        ComposeOwner owner = layoutNode.owner;
        AndroidViewsHandler handler = owner.getAndroidViewsHandler$ui();
        handler.addView(holder);
        handler.getHolderToLayoutNode().put(holder, layoutNode);
        HashMap<LayoutNode, ViewHolderBase> layoutNodeToHolder = handler.getLayoutNodeToHolder();
        layoutNodeToHolder.put(layoutNode, holder);
    }

    @Override
    public void onDetach() {
        new AndroidViewAction(holder, 0).apply(layoutNode.owner);
    }

    @Override
    public void draw(DrawContentScope scope) {
        int x = 0;
        int y = 0;
        for (LayoutNode node = layoutNode; node != null; node = node.parent) {
            for (Coordinator coordinator = node.outerCoordinator; coordinator != null; coordinator = coordinator.wrapped) {
                x += coordinator.getX();
                y += coordinator.getY();
            }
        }
        int width = layoutNode.getWidth();
        int height = layoutNode.getHeight();
        if (holder.getLeft() != x || holder.getTop() != y || holder.getWidth() != width || holder.getHeight() != height) {
            holder.measure(android.view.View.MeasureSpec.makeMeasureSpec(width, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(height, android.view.View.MeasureSpec.EXACTLY));
            holder.layout(x, y, x + width, y + height);
        }
        scope.drawContent();
        holder.draw(CanvasUtils.getNativeCanvas(scope.getDrawContext().getCanvas()));
    }
}
