package unnamed;

/**
 * Receives a lifecycle event together with the owner it came from.
 */
public interface EventListener extends Marker {
    void onEvent(LifecycleOwner owner, LifecycleEvent event);
}
