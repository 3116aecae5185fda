/*
 * Keeps the saved-state bundle for the key androidx.lifecycle.internal.SavedStateHandlesProvider.
 * restoreState consumes that key from the owner once and merges it into restoredState; saveState
 * starts from restoredState, adds the non-empty bundle of each entry in the lazily obtained
 * handles map under its key, and clears restored so the next restoreState reads again.
 */
package unnamed;

import android.os.Bundle;

import com.fan.cameratransfer.MainActivity;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateSaver implements BundleSaver {
    public final Holder owner;

    public final LazyValue handlesProvider;

    public Bundle restoredState;

    public boolean restored;

    public SavedStateSaver(Holder savedStateRegistryController, MainActivity activity) {
        savedStateRegistryController.getClass();
        this.owner = savedStateRegistryController;
        ActivityInitializer initializer = new ActivityInitializer(activity, 6);
        this.handlesProvider = new LazyValue(initializer);
    }

    @Override
    public final Bundle saveState() {
        Pair[] pairs = new Pair[0];
        Bundle result = DrawModifierNode.bundleOf(Arrays.copyOf(pairs, pairs.length));
        Bundle bundle = this.restoredState;
        if (bundle != null) {
            result.putAll(bundle);
        }
        Set<Map.Entry> entrySet = (Set<Map.Entry>) ((LinkedMapHolder) this.handlesProvider.getValue()).handles.entrySet();
        for (Map.Entry entry : entrySet) {
            String key = (String) entry.getKey();
            Bundle state = ((SavedStateProvider) ((ConfigHolder) entry.getValue()).config.savedStateProvider).saveState();
            // Empty bundles are skipped, so a key already copied from restoredState keeps its old
            // bundle; a non-empty one replaces it.
            if (!state.isEmpty()) {
                key.getClass();
                result.putBundle(key, state);
            }
        }
        this.restored = false;
        return result;
    }

    public final void restoreState() {
        // Repeated calls between two saves do nothing.
        if (this.restored) {
            return;
        }
        Holder savedStateRegistryController = this.owner;
        Bundle consumed = savedStateRegistryController.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
        Pair[] pairs = new Pair[0];
        Bundle merged = DrawModifierNode.bundleOf(Arrays.copyOf(pairs, pairs.length));
        Bundle previous = this.restoredState;
        if (previous != null) {
            merged.putAll(previous);
        }
        // Consumed state is applied after the previous one, so it wins on a key clash.
        if (consumed != null) {
            merged.putAll(consumed);
        }
        this.restoredState = merged;
        this.restored = true;
        LinkedMapHolder linkedMapHolder = (LinkedMapHolder) this.handlesProvider.getValue();
    }
}
