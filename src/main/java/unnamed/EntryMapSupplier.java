/*
 * Builds an immutable map from an EntryList's entries. Each entry is keyed by its index, or by a
 * KeyedValue of index and key when the key is non-null. A key seen once maps directly to its
 * entry, and entries that share a key are gathered into a ValueList in list order. The Builder is
 * sized to the entry count up front, and its keys and values arrays are written directly.
 */
package unnamed;

import java.util.ArrayList;

public final class EntryMapSupplier implements CancelSignal {
    public final EntryList source;

    public EntryMapSupplier(EntryList source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        ArrayList entries = this.source.entries;
        int size = entries.size();
        Builder builder = new Builder(size);
        int count = entries.size();
        for (int i = 0; i < count; i++) {
            IndexedEntry entry = (IndexedEntry) entries.get(i);
            Object value = entry;
            Object entryKey = entry.key;
            int entryIndex = entry.index;
            Object key;
            if (entryKey != null) {
                key = new KeyedValue(entryIndex, entry.key);
            } else {
                key = entryIndex;
            }

            // indexOf gives a non-negative slot for a key that is present, or a negative value
            // whose bitwise complement is the slot to use. For example, -1 gives slot 0 and -3
            // gives slot 2.
            int index = builder.indexOf(key);
            boolean absent;
            if (index < 0) {
                absent = true;
            } else {
                absent = false;
            }

            Object existing;
            if (absent) {
                existing = null;
            } else {
                existing = builder.values[index];
            }

            // entries sharing a key are grouped into a list
            if (existing != null) {
                // The third and later entries for a key are appended to the existing ValueList.
                // The second entry replaces the single stored entry with a new two-element list
                // that holds both.
                if (existing instanceof ValueList) {
                    ValueList list = (ValueList) existing;
                    list.add(value);
                    value = list;
                } else {
                    Object[] empty = EmptySet.EMPTY;
                    ValueList list = new ValueList(2);
                    list.add(existing);
                    list.add(value);
                    value = list;
                }
            }

            if (absent) {
                int insertAt = ~index;
                builder.keys[insertAt] = key;
                builder.values[insertAt] = value;
            } else {
                builder.values[index] = value;
            }
        }

        return new ImmutableMap(builder);
    }
}
