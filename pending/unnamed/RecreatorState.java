package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The saved state of the recreator: the names of the classes to build again after recreation,
 * registered with the registry under the recreator's key.
 */
public final class RecreatorState implements StateProvider {
    public final Set<String> classNames = new LinkedHashSet<>();

    public RecreatorState(Holder registry) {
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList<>(classNames));
        return bundle;
    }
}
