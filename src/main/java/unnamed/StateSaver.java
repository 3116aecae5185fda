/*
 * Builds a Bundle of saved state from a source object whose type depends on kind. Kind 0 saves an
 * activity's result registry, kind 1 saves a store of parcelable lists, and any other kind saves a
 * state handle. For a state handle, it stores the current value of each flow and the bundle of
 * each nested provider through putValue, then turns the regular map into the returned bundle.
 */
package unnamed;

import android.os.Bundle;

import com.fan.cameratransfer.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StateSaver implements StateBundleProvider {
    public final int kind;
    public final Object source;

    public StateSaver(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Bundle saveState() {
        switch (this.kind) {
            case 0: {
                HostActivity activity = (MainActivity) this.source;
                Bundle bundle = new Bundle();
                LaunchRegistry registry = activity.resultRegistry;
                LinkedHashMap linkedHashMap = registry.requestCodes;
                // Values and keys come from the same LinkedHashMap in the same iteration order, so
                // index i in the two lists refers to the same registration.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(linkedHashMap.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(linkedHashMap.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.launchedKeys));
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registry.pendingResults));
                return bundle;
            }
            case 1: {
                Map entries = ((ParcelableListStore) this.source).snapshot();
                Bundle bundle2 = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                    String str = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    // putParcelableArrayList needs an ArrayList, so any other List is copied
                    // first.
                    bundle2.putParcelableArrayList(str, list instanceof ArrayList ? (ArrayList) list : new ArrayList<>(list));
                }
                return bundle2;
            }
            default: {
                StateHandle handle = (StateHandle) this.source;
                LinkedHashMap flows = (LinkedHashMap) handle.flows;
                int size = flows.size();
                Map emptyMap = EmptyMapHolder.INSTANCE;
                Map flowsCopy;
                // Loops over a copy, not the live map. An empty map uses the shared empty map, one
                // entry uses a singleton, and more entries use a LinkedHashMap that keeps
                // insertion order.
                if (size != 0) {
                    if (size != 1) {
                        flowsCopy = new LinkedHashMap<>(flows);
                    } else {
                        Map.Entry entry = (Map.Entry) flows.entrySet().iterator().next();
                        flowsCopy = Collections.singletonMap(entry.getKey(), entry.getValue());
                    }
                } else {
                    flowsCopy = emptyMap;
                }
                for (Map.Entry entry2 : (Set<Map.Entry>) flowsCopy.entrySet()) {
                    String key = (String) entry2.getKey();
                    // The flow's value at save time is stored, not the flow itself.
                    handle.putValue(((ObservableState) entry2.getValue()).getValue(), key);
                }
                LinkedHashMap providers = (LinkedHashMap) handle.providers;
                int size1 = providers.size();
                Map providersCopy = emptyMap;
                if (size1 != 0) {
                    if (size1 != 1) {
                        providersCopy = new LinkedHashMap<>(providers);
                    } else {
                        Map.Entry entry = (Map.Entry) providers.entrySet().iterator().next();
                        providersCopy = Collections.singletonMap(entry.getKey(), entry.getValue());
                    }
                }
                for (Map.Entry entry3 : (Set<Map.Entry>) providersCopy.entrySet()) {
                    String key = (String) entry3.getKey();
                    // Each nested provider's saveState runs here, so its bundle is stored under
                    // that provider's key.
                    handle.putValue(((StateBundleProvider) entry3.getValue()).saveState(), key);
                }
                LinkedHashMap map = (LinkedHashMap) handle.regular;
                KeyValue[] pairs;
                if (map.isEmpty()) {
                    pairs = new KeyValue[0];
                } else {
                    ArrayList list = new ArrayList<>(map.size());
                    for (Map.Entry entry4 : (Set<Map.Entry>) map.entrySet()) {
                        String key = (String) entry4.getKey();
                        Object value = entry4.getValue();
                        list.add(new KeyValue(key, value));
                    }
                    // Each regular entry becomes a KeyValue pair in map order for bundleOf; an
                    // empty map gives an empty array.
                    pairs = (KeyValue[]) list.toArray(new KeyValue[0]);
                }
                return SharedHelpers.bundleOf(Arrays.copyOf(pairs, pairs.length));
            }
        }
    }
}
