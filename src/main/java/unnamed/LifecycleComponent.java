package unnamed;

/** A lifecycle owner with a saved-state registry (an activity). */
public interface LifecycleComponent extends LifecycleOwner {
    Holder getSavedStateRegistry();
}
