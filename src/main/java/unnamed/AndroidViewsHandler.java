package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.HashMap;

/**
 * The child of the host view that holds the view holders of composed content, with the layout node
 * each holder is shown in (kept both ways). Holders are placed and drawn by their layout nodes, not here.
 */
public final class AndroidViewsHandler extends ViewGroup {
    private final HashMap<ViewHolderBase, LayoutNode> holderToLayoutNode = new HashMap<>();
    private final HashMap<LayoutNode, ViewHolderBase> layoutNodeToHolder = new HashMap<>();

    public AndroidViewsHandler(Context context) {
        super(context);
        setClipChildren(false);
    }

    public HashMap<ViewHolderBase, LayoutNode> getHolderToLayoutNode() {
        return holderToLayoutNode;
    }

    public HashMap<LayoutNode, ViewHolderBase> getLayoutNodeToHolder() {
        return layoutNodeToHolder;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    protected void dispatchDraw(android.graphics.Canvas canvas) {
    }
}
