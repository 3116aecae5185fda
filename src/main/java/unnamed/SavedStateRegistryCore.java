package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

/**
 * The state of a lifecycle owner's saved-state registry (androidx's SavedStateRegistryImpl): the
 * providers by key, the restored bundle and whether saving is allowed. {@link Holder} (kinds 23
 * and 24) registers, restores, saves and hands out bundles on it.
 */
public final class SavedStateRegistryCore implements EventListener {
    public final LifecycleOwner owner;
    public final Object lock = new Object();
    /** Each key's {@link StateProvider}; a raw map, as the saved-state holder walks its entries untyped. */
    public final LinkedHashMap providers = new LinkedHashMap();
    public Bundle restoredState;
    public boolean restored;
    public boolean attached;
    public boolean allowingSavingState = true;

    public SavedStateRegistryCore(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** Allowed once, while the owner is still INITIALIZED. */
    public final void attach() {
        if (owner.getLifecycle().currentState != LifecyclePhase.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        owner.getLifecycle().addObserver(this);
        attached = true;
    }

    /** Saving is allowed from start until stop. */
    @Override
    public final void onEvent(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            allowingSavingState = true;
        } else if (event == LifecycleEvent.ON_STOP) {
            allowingSavingState = false;
        }
    }
}
