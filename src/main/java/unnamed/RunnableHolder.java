package unnamed;

import java.util.ArrayList;

/**
 * The activity's back-press dispatcher: a back press goes to the most recently added enabled
 * callback, or to the fallback when none is enabled.
 */
public final class RunnableHolder {
    public final Runnable fallback;
    public final ArrayList<InputCallback> callbacks = new ArrayList<>();

    public RunnableHolder(Runnable fallback) {
        this.fallback = fallback;
    }

    public final void addCallback(InputCallback callback) {
        callbacks.add(callback);
    }

    public final void removeCallback(InputCallback callback) {
        callbacks.remove(callback);
    }

    public final boolean hasEnabledCallbacks() {
        for (InputCallback callback : callbacks) {
            if (callback.enabled) {
                return true;
            }
        }
        return false;
    }

    public final void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            InputCallback callback = callbacks.get(i);
            if (callback.enabled) {
                callback.onBackPressed();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }
}
