package unnamed;

import android.view.View;

/** A view's shared registration: how many users hold it, and the attach listener that goes once the last lets go. */
public final class Pending {
    public int attachCount;
    public final View.OnAttachStateChangeListener attachListener;

    public Pending(View.OnAttachStateChangeListener attachListener) {
        this.attachListener = attachListener;
    }
}
