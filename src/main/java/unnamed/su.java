package unnamed;

/**
 * Waits for the lifecycle to start, then asks the saved-state registry to recreate the saved-state
 * handles on the next recreation, once.
 */
public final class su implements EventListener {
    public final Holder registry;
    public final LifecycleRegistry lifecycle;

    public su(Holder registry, LifecycleRegistry lifecycle) {
        this.registry = registry;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onEvent(LifecycleOwner owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            lifecycle.removeObserver(this);
            registry.registerRestorer();
        }
    }
}
