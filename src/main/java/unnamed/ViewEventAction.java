/*
 * A one-argument callback for an accessibility delegate, chosen by kind. Kind 0 forwards an
 * accessibility event to the host view's parent and returns its Boolean result. Any other kind
 * takes an anchored selection and, if the selection is found in its own items, observes snapshot
 * reads for it through the host's snapshot observer.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class ViewEventAction extends AbstractLambda implements Function {
    public final int kind;
    public final ComposeAccessibilityDelegate owner;

    public ViewEventAction(ComposeAccessibilityDelegate owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object object) {
        int kind = this.kind;
        ComposeAccessibilityDelegate owner = this.owner;
        switch (kind) {
            case 0: {
                AccessibilityEvent event = (AccessibilityEvent) object;
                View view = owner.hostView;
                // This call requires the host view to have a non-null parent, meaning the view
                // must be attached.
                return view.getParent().requestSendAccessibilityEvent(view, event);
            }
            default: {
                AnchoredSelection selection = (AnchoredSelection) object;
                if (selection.items.contains(selection)) {
                    OwnerReadObserver snapshotObserver = owner.hostView.getSnapshotObserver();
                    ViewEventAction handler = owner.observerAction;
                    ObservedReadAction action = new ObservedReadAction(1, selection, owner);
                    // The selection is passed as the scope and the delegate's observerAction as
                    // the handler, while the new action performs the reads.
                    snapshotObserver.stateObserver.observeReads(selection, handler, action);
                }
                return Unit.instance;
            }
        }
    }
}
