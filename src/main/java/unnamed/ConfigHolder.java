package unnamed;

/** A saved-state handle: config holds its values and the provider that saves them. */
public final class ConfigHolder {
    /**
     * A mutable holder, so a config can be swapped in after the holder is built.
     */
    public HandleValues config = new HandleValues();

    /** A handle's values by key, and the provider that writes them into a bundle. */
    public static final class HandleValues {
        public final java.util.LinkedHashMap<String, Object> values = new java.util.LinkedHashMap<>();
        public final SavedStateProvider savedStateProvider = () -> {
            KeyValue[] pairs = new KeyValue[values.size()];
            int i = 0;
            for (java.util.Map.Entry<String, Object> entry : values.entrySet()) {
                pairs[i++] = new KeyValue(entry.getKey(), entry.getValue());
            }
            return SharedHelpers.bundleOf(pairs);
        };
    }
}
