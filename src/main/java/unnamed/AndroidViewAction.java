/*
 * A one-argument callback for an embedded view holder, where kind picks the job: kind 0 detaches
 * the holder from its owner, kind 1 stores a callback on it, and any other kind forwards a motion
 * event to it. The holder and kind are fixed at construction, so each instance does one job, and
 * apply casts its argument to the type that job expects.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.HashMap;

public final class AndroidViewAction extends AbstractLambda implements Function {
    public final int kind;
    public final EmbeddedViewHolder view;

    public AndroidViewAction(EmbeddedViewHolder view, int kind) {
        super(1);
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object apply(Object object) {
        int actionMasked;
        boolean handled;
        int kind = this.kind;
        Unit unit = Unit.instance;
        EmbeddedViewHolder view = this.view;
        switch (kind) {
            case 0: {
                ViewOwner root = (ViewOwner) object;
                // The owner's view handler is updated only when the root is a ComposeOwner; for
                // any other root, only the holder's children are cleared.
                ComposeOwner owner = root instanceof ComposeOwner ? (ComposeOwner) root : null;
                if (owner != null) {
                    owner.getAndroidViewsHandler$ui().removeViewInLayout(view);
                    HashMap<LayoutNode, ViewHolderBase> layoutNodeToHolder = owner.getAndroidViewsHandler$ui().getLayoutNodeToHolder();
                    // The holder-to-node entry is removed first, and the node it returns is then
                    // used as the key for removal from the reverse map, which keeps both maps in
                    // step.
                    Object layoutNode = owner.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(view);
                    JsonFields.asMutableMap(layoutNodeToHolder).remove(layoutNode);
                    // 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, which returns the detached view
                    // to default accessibility handling.
                    view.setImportantForAccessibility(0);
                }
                view.removeAllViewsInLayout();
                return unit;
            }
            case 1: {
                view.callback = (Function) object;
                return unit;
            }
            default: {
                MotionEvent event = (MotionEvent) object;
                actionMasked = event.getActionMasked();
                // Masked actions 0 to 6 (down, up, move, cancel, outside, pointer down, pointer
                // up) go through touch dispatch; other actions, such as hover or scroll, go
                // through generic motion dispatch. The returned Boolean says whether the view
                // handled the event.
                switch (actionMasked) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        handled = view.dispatchTouchEvent(event);
                        break;
                    default:
                        handled = view.dispatchGenericMotionEvent(event);
                        break;
                }
                return Boolean.valueOf(handled);
            }
        }
    }
}
