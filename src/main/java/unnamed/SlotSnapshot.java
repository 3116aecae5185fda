package unnamed;

import java.util.List;

/** Where a value sits in the composition (its slot's location, then the enclosing groups'), attached to a failure there. */
public final class SlotSnapshot extends RuntimeException {
    public final List path;

    public SlotSnapshot(List path) {
        super("Composition path: " + path.size() + " groups", null, false, false);
        this.path = path;
    }
}
