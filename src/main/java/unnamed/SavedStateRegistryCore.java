package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The saved-state registry of a lifecycle owner: providers registered under keys write their
 * bundles when the owner saves its instance state, and after recreation each key's bundle can be
 * consumed once.
 */
public final class SavedStateRegistryCore implements EventListener {
    /** The key the registry's whole bundle goes under in the owner's saved instance state. */
    public static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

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

    public final void registerSavedStateProvider(String key, SavedStateProvider provider) {
        synchronized (lock) {
            if (providers.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            providers.put(key, provider);
        }
    }

    public final void unregisterSavedStateProvider(String key) {
        synchronized (lock) {
            providers.remove(key);
        }
    }

    /** The bundle restored under the key, removed so a second call gives null. */
    public final Bundle consumeRestoredStateForKey(String key) {
        if (!restored) {
            throw new IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        }
        Bundle state = restoredState;
        if (state == null) {
            return null;
        }
        Bundle result = state.getBundle(key);
        state.remove(key);
        if (state.isEmpty()) {
            restoredState = null;
        }
        return result;
    }

    /** Takes the registry's bundle out of the owner's saved instance state, before the owner starts. */
    public final void performRestore(Bundle savedState) {
        if (!attached) {
            attach();
        }
        if (owner.getLifecycle().currentState.isAtLeast(LifecyclePhase.STARTED)) {
            throw new IllegalStateException("performRestore cannot be called when owner is " + owner.getLifecycle().currentState);
        }
        if (restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        restoredState = savedState != null ? savedState.getBundle(KEY) : null;
        restored = true;
    }

    /** Writes restored state nobody consumed, then every provider's bundle, under KEY. */
    public final void performSave(Bundle outState) {
        Bundle state = new Bundle();
        if (restoredState != null) {
            state.putAll(restoredState);
        }
        synchronized (lock) {
            for (Object each : providers.entrySet()) {
                Map.Entry entry = (Map.Entry) each;
                state.putBundle((String) entry.getKey(), ((StateProvider) entry.getValue()).saveState());
            }
        }
        if (!state.isEmpty()) {
            outState.putBundle(KEY, state);
        }
    }
}
