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
}
