package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;

/** A snapshot's changed set as a read-only Set over an {@link ObjectSet} (values). */
public final class SnapshotSet extends AbstractSet<Object> {
    public final ObjectSet values;

    public SnapshotSet(ObjectSet values) {
        this.values = values;
    }

    @Override
    public Iterator<Object> iterator() {
        ArrayList<Object> items = new ArrayList<>();
        for (int slot = 0; slot < values.elements.length; slot++) {
            if (ScatterSlots.control(values.metadata, slot) < ScatterSlots.EMPTY) {
                items.add(values.elements[slot]);
            }
        }
        return items.iterator();
    }

    @Override
    public int size() {
        return values.size;
    }
}
