package unnamed;

import java.util.ArrayList;

/**
 * What leaves a composition when remembered values are removed: the remember observers to tell
 * they are forgotten (pendingListeners, and listeners in order) and the node callbacks released.
 */
public final class ReleaseTracker {
    public ObjectSet pendingListeners;
    public final Listeners listeners = new Listeners();

    /** Releases a node that leaves the composition. */
    public void release(NodeCallback callback) {
        callback.onRelease();
    }

    /** The remember observers leaving, in the order they left. */
    public static final class Listeners {
        public final ArrayList<TaskListener> leaving = new ArrayList<>();

        public void register(TaskListener listener) {
            leaving.add(listener);
        }
    }
}
