package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

/** The platform autofill manager a host view reports its composed fields to. */
public final class AutofillManagerHolder {
    public final AutofillManager manager;

    public AutofillManagerHolder(AutofillManager manager) {
        this.manager = manager;
    }

    /** Tells autofill that the virtual child virtualId of view became visible or invisible. */
    public void notifyVisibility(View view, int virtualId, boolean visible) {
        manager.notifyViewVisibilityChanged(view, virtualId, visible);
    }
}
