package unnamed;

import java.util.List;

/** A provider's registration in a {@link SaveableDelegate}; clear removes it. */
public final class MemoryEntry implements KeyValueEntry, Listener {
    public final SaveableDelegate registry;
    public final String key;
    public final CancelSignal provider;

    public MemoryEntry(SaveableDelegate registry, String key, CancelSignal provider) {
        this.registry = registry;
        this.key = key;
        this.provider = provider;
    }

    @Override
    public void clear() {
        List list = (List) registry.providers.get(key);
        if (list != null) {
            list.remove(provider);
            if (list.isEmpty()) {
                registry.providers.remove(key);
            }
        }
    }
}
