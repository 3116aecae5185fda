package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * A slot table: its groups as five-int records (key, info, parent, size, data anchor), a version
 * bumped by every write and the flag of an open writer; and, while changes are applied to it, the
 * side effects to run afterwards and the node listeners being tracked.
 */
public final class SlotTable {
    public int[] groups = new int[0];
    public int version;
    public boolean writer;
    /** Function0 effects queued to run once the changes are applied. */
    public final ArrayList sideEffects = new ArrayList();
    public final Tracker tracker = new Tracker();

    /** The node listeners the applying changes track. */
    public static final class Tracker {
        public final HashSet tracked = new HashSet();

        public boolean isTracked(Object listener) {
            return tracked.contains(listener);
        }
    }

    /** The info bit of a group record that marks a node group (its node is its first slot). */
    public static final int NODE = 0x40000000;
    /** How many group records groups holds. */
    public int groupsSize;
    /** The groups' slots, each group's from its data anchor on. */
    public Object[] slots = new Object[0];
    public int slotsSize;

    /** A reader over the groups and slots. */
    public SlotReader openReader() {
        return new SlotReader(this);
    }

    /**
     * Appends the runtime's groups under parent, depth first: each one's record (key, node bit,
     * parent, size, data anchor), its node and data as its slots, then its children.
     */
    public void addGroups(Iterable<androidx.compose.runtime.tooling.CompositionGroup> source, int parent) {
        for (androidx.compose.runtime.tooling.CompositionGroup group : source) {
            int index = groupsSize++;
            if (groups.length < groupsSize * 5) {
                groups = java.util.Arrays.copyOf(groups, groupsSize * 10);
            }
            Object key = group.getKey();
            Object node = group.getNode();
            groups[index * 5] = key instanceof Integer ? (Integer) key : key.hashCode();
            groups[index * 5 + 1] = node != null ? NODE : 0;
            groups[index * 5 + 2] = parent;
            groups[index * 5 + 4] = slotsSize;
            if (node != null) {
                addSlot(node);
            }
            for (Object slot : group.getData()) {
                addSlot(slot);
            }
            addGroups(group.getCompositionGroups(), index);
            groups[index * 5 + 3] = groupsSize - index;
        }
    }

    private void addSlot(Object slot) {
        if (slots.length == slotsSize) {
            slots = java.util.Arrays.copyOf(slots, slotsSize * 2 + 8);
        }
        slots[slotsSize++] = slot;
    }
}
