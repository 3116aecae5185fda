/*
 * A saved-state provider that registers itself under the key androidx.savedstate.Restarter when it
 * is constructed. When state is saved, it writes its set of entries as a string list under
 * classes_to_restore. The LinkedHashSet keeps insertion order, so the saved list follows the order
 * in which entries were added.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class RestarterSavedStateProvider implements SavedStateSource {
    public final LinkedHashSet classesToRestore;

    public RestarterSavedStateProvider(Holder registry) {
        this.classesToRestore = new LinkedHashSet();
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        // Starts from an empty bundle built from zero pairs.
        Bundle bundle = DrawModifierNode.bundleFromPairs(Arrays.copyOf(new Pair[0], 0));
        List list = CollectionHelpers.toList(this.classesToRestore);
        // The list is copied into an ArrayList only when toList did not already return one,
        // because putStringArrayList requires an ArrayList.
        ArrayList arrayList = list instanceof ArrayList ? (ArrayList) list : new ArrayList(list);
        bundle.putStringArrayList("classes_to_restore", arrayList);
        return bundle;
    }
}
