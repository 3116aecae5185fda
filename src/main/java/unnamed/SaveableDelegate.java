package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A saveable-state registry: the values restored under each key, handed out once each by get,
 * and the providers registered by obtain, whose values getAll collects; canSave decides which
 * values a saved-state bundle can hold.
 */
public final class SaveableDelegate implements EntryRegistry {
    public final Map restored;
    public final Function1 canSave;
    public final Map providers = new HashMap();

    public SaveableDelegate(Map restored, Function1 canSave) {
        this.restored = restored == null ? new HashMap() : new HashMap(restored);
        this.canSave = canSave;
    }

    @Override
    public MemoryEntry obtain(String key, CancelSignal provider) {
        if (key.trim().isEmpty()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        List list = (List) providers.get(key);
        if (list == null) {
            list = new ArrayList();
            providers.put(key, list);
        }
        list.add(provider);
        return new MemoryEntry(this, key, provider);
    }

    @Override
    public boolean contains(Object value) {
        return (Boolean) canSave.invoke(value);
    }

    @Override
    public Object get(String key) {
        List list = (List) restored.remove(key);
        if (list == null || list.isEmpty()) {
            return null;
        }
        if (list.size() > 1) {
            restored.put(key, new ArrayList(list.subList(1, list.size())));
        }
        return list.get(0);
    }

    @Override
    public Map getAll() {
        Map all = new HashMap(restored);
        for (Object entry : providers.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            List values = new ArrayList();
            for (Object provider : (List) e.getValue()) {
                Object value = ((CancelSignal) provider).invoke();
                if (value != null && !contains(value)) {
                    throw new IllegalStateException("item can't be saved: " + value);
                }
                values.add(value);
            }
            all.put(e.getKey(), values);
        }
        return all;
    }
}
