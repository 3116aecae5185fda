package unnamed;

import java.util.LinkedHashMap;

/**
 * Saved values of one owner by key: plain values, providers whose bundle is saved under their key,
 * and observable cells whose value is saved under theirs.
 */
public final class StateHandle {
    public final LinkedHashMap<String, Object> regular = new LinkedHashMap<>();
    public final LinkedHashMap<String, StateBundleProvider> providers = new LinkedHashMap<>();
    public final LinkedHashMap<String, ObservableState> flows = new LinkedHashMap<>();

    /** Stores the value under the key; a cell kept under the key takes it too. */
    public final void putValue(Object value, String key) {
        regular.put(key, value);
        ObservableState flow = flows.get(key);
        if (flow != null) {
            flow.setValue(value);
        }
    }
}
