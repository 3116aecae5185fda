package unnamed;

import android.view.accessibility.AccessibilityEvent;

/**
 * Sends the accessibility events of a host view's composed content: sendEvent passes an event to
 * the host's parent; observerAction schedules the scroll event of a scroll scope again whenever
 * the state it read changes.
 */
public final class ComposeAccessibilityDelegate {
    public final ComposeOwner hostView;
    public final ViewEventAction sendEvent;
    public final ViewEventAction observerAction;

    public ComposeAccessibilityDelegate(ComposeOwner hostView) {
        this.hostView = hostView;
        this.sendEvent = new ViewEventAction(this, 0);
        this.observerAction = new ViewEventAction(this, 1);
    }

    /** Sends a TYPE_VIEW_SCROLLED event whose source is the virtual node virtualId of the host. */
    public boolean sendScrollEvent(int virtualId) {
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_SCROLLED);
        event.setSource(hostView, virtualId);
        return (Boolean) sendEvent.apply(event);
    }
}
