package unnamed;

import java.util.List;

/** Static tests of a whole pointer event. */
public final class PointerGestures {
    private PointerGestures() {
    }

    /** The event has changes and every one is a pointer going down (and, with requireUnconsumed, not consumed). */
    public static boolean isFirstDown(SnapshotResult event, boolean requireUnconsumed) {
        List changes = event.changes;
        if (changes.isEmpty()) {
            return false;
        }
        for (int i = 0; i < changes.size(); i++) {
            PointerInputState change = (PointerInputState) changes.get(i);
            if (change.previousPressed || !change.pressed || requireUnconsumed && change.isConsumed()) {
                return false;
            }
        }
        return true;
    }
}
