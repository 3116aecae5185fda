/*
 * Holds the state for restoring saved state into a lifecycle owner, and attach hooks it up. attach
 * succeeds only the first time and only while the owner's lifecycle is still INITIALIZED. On
 * success it invokes the registry supplier, adds a SavedStateObserver, then sets attached; a
 * second or late call ends in throwIllegalState instead.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateRestarter {

    public final LifecycleOwner owner;
    public final SwitchSupplier registry;
    public final LruCache cache;
    public final LinkedHashMap entries;
    public Bundle restoredBundle;
    public boolean allowRestore;
    public boolean restored;
    public boolean attached;

    public SavedStateRestarter(LifecycleOwner owner, SwitchSupplier registry) {
        this.owner = owner;
        this.registry = registry;
        this.cache = new LruCache(8);
        this.entries = new LinkedHashMap();
        // allowRestore starts true, while restored and attached start false.
        this.allowRestore = true;
    }

    public void attach() {
        LifecycleRegistry savedStateStream = this.owner.getLifecycle();
        if (savedStateStream.currentState == LifecyclePhase.INITIALIZED) {
            if (!this.attached) {
                this.registry.invoke();
                this.owner.getLifecycle().addObserver(
                        new SavedStateObserver(2, this)
                );
                this.attached = true;
            } else {
                ColorTransferHelper.throwIllegalState("SavedStateRegistry was already attached.");
            }
        } else {
            ColorTransferHelper.throwIllegalState("Restarter must be created only during owner's initialization stage");
        }
    }
}
