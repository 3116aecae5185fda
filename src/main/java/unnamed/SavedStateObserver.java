package unnamed;

/**
 * Lifecycle observers of saved-state registries merged under one name; kind picks which. Kind 2:
 * the registry may save its state from start until stop.
 */
public final class SavedStateObserver implements EventListener {
    public final int kind;
    public final SavedStateRestarter registry;

    public SavedStateObserver(int kind, SavedStateRestarter registry) {
        this.kind = kind;
        this.registry = registry;
    }

    @Override
    public void onEvent(LifecycleOwner owner, LifecycleEvent event) {
        if (kind != 2) {
            throw new IllegalStateException("SavedStateObserver kind " + kind);
        }
        if (event == LifecycleEvent.ON_START) {
            registry.allowRestore = true;
        } else if (event == LifecycleEvent.ON_STOP) {
            registry.allowRestore = false;
        }
    }
}
