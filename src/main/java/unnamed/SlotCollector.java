package unnamed;

import java.util.ArrayList;

/** Collects the path of a slot up through the groups that enclose it. */
public final class SlotCollector {
    private SlotCollector() {
    }

    /** The location of the slot (index) in group, then each enclosing group's, up to the root. */
    public static ArrayList collect(SlotReader reader, int group, Integer index) {
        ArrayList path = new ArrayList();
        path.add(new GroupLocation(group, index));
        for (int parent = reader.groups[group * 5 + 2]; parent >= 0; parent = reader.groups[parent * 5 + 2]) {
            path.add(new GroupLocation(parent, null));
        }
        return path;
    }
}
