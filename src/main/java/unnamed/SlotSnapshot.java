package unnamed;

import java.util.List;

/** Where a value sits in the composition: its slot's location, then the enclosing groups'. */
public final class SlotSnapshot {
    public final List path;

    public SlotSnapshot(List path) {
        this.path = path;
    }
}
