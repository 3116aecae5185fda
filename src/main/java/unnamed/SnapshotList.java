package unnamed;

import java.util.ArrayList;

/** The listeners a FlowRecorder calls, in the order they were added. */
public final class SnapshotList extends ArrayList {
}
