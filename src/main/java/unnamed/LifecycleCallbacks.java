/*
 * Gives no-op defaults for start, stop and destroy events, so implementers override only the ones
 * they need.
 */
package unnamed;

public interface LifecycleCallbacks extends LifecycleEvents {
    default void onStart(LifecycleOwner lifecycleOwner) {
    }

    default void onStop(LifecycleOwner lifecycleOwner) {
    }

    default void onDestroy(LifecycleOwner lifecycleOwner) {
    }
}
