package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Lifecycle observers merged under one name; kind picks which. Kind 0, the recreator: when its
 * owner is created it stops watching and builds again, by their no-argument constructors, the
 * classes recorded in the owner's saved state under the restarter's key.
 */
public final class LifecycleWatcher implements EventListener {
    public final int kind;
    public final LifecycleRef owner;

    public LifecycleWatcher(int kind, LifecycleRef owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onEvent(LifecycleOwner source, LifecycleEvent event) {
        if (kind != 0) {
            throw new IllegalStateException("LifecycleWatcher kind " + kind);
        }
        if (event != LifecycleEvent.ON_CREATE) {
            throw new AssertionError("Next event must be ON_CREATE");
        }
        source.getLifecycle().removeObserver(this);
        Bundle state = ((LifecycleComponent) owner).getSavedStateRegistry().consumeRestoredStateForKey("androidx.savedstate.Restarter");
        ArrayList<String> classes = state == null ? null : state.getStringArrayList("classes_to_restore");
        if (state != null && classes == null) {
            throw new IllegalStateException("SavedState with restored state for the component \"androidx.savedstate.Restarter\" must contain list of strings by the key \"classes_to_restore\"");
        }
        if (classes == null) {
            return;
        }
        for (String className : classes) {
            try {
                Class.forName(className, false, LifecycleWatcher.class.getClassLoader()).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Failed to instantiate " + className, e);
            }
        }
    }
}
