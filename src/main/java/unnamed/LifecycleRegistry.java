package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The lifecycle of an owner: holds its phase and moves every observer (a LifecycleEvents or an
 * EventListener) through the events between its own phase and the owner's, one step at a time.
 */
public final class LifecycleRegistry {
    public final LifecycleOwner owner;
    public LifecyclePhase currentState = LifecyclePhase.INITIALIZED;
    /** Each observer with the phase it has been brought to, in the order they were added. */
    public final LinkedHashMap<Object, LifecyclePhase> observers = new LinkedHashMap<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    public final void addObserver(Marker observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        // A destroyed lifecycle sends nothing to a new observer; otherwise it starts at INITIALIZED
        // and is brought up to the current phase.
        observers.put(observer, currentState == LifecyclePhase.DESTROYED ? LifecyclePhase.DESTROYED : LifecyclePhase.INITIALIZED);
        sync();
    }

    public final void removeObserver(Marker observer) {
        observers.remove(observer);
    }

    public final void handleLifecycleEvent(LifecycleEvent event) {
        setCurrentState(event.targetState());
    }

    public final void setCurrentState(LifecyclePhase state) {
        if (currentState == state) {
            return;
        }
        if (currentState == LifecyclePhase.INITIALIZED && state == LifecyclePhase.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to DESTROYED, but was INITIALIZED in component " + owner);
        }
        currentState = state;
        sync();
    }

    /** Moves observers up in the order they were added and down in the reverse order. */
    private void sync() {
        boolean moved = true;
        while (moved) {
            moved = false;
            List<Object> order = new ArrayList<>(observers.keySet());
            for (Object observer : order) {
                LifecyclePhase phase = observers.get(observer);
                while (phase != null && phase.compareTo(currentState) < 0) {
                    step(observer, LifecycleEvent.upFrom(phase));
                    phase = observers.get(observer);
                    moved = true;
                }
            }
            for (int i = order.size() - 1; i >= 0; i--) {
                Object observer = order.get(i);
                LifecyclePhase phase = observers.get(observer);
                while (phase != null && phase.compareTo(currentState) > 0) {
                    step(observer, LifecycleEvent.downFrom(phase));
                    phase = observers.get(observer);
                    moved = true;
                }
            }
        }
    }

    private void step(Object observer, LifecycleEvent event) {
        observers.put(observer, event.targetState());
        if (observer instanceof LifecycleEvents) {
            LifecycleEvents callbacks = (LifecycleEvents) observer;
            switch (event) {
                case ON_CREATE:
                    callbacks.onCreate(owner);
                    break;
                case ON_START:
                    callbacks.onStart(owner);
                    break;
                case ON_RESUME:
                    callbacks.onResume(owner);
                    break;
                case ON_PAUSE:
                    callbacks.onPause(owner);
                    break;
                case ON_STOP:
                    callbacks.onStop(owner);
                    break;
                default:
                    callbacks.onDestroy(owner);
                    break;
            }
        }
        if (observer instanceof EventListener) {
            ((EventListener) observer).onEvent(owner, event);
        }
    }

    /** {@link #addObserver} under the name some callers use. */
    public final void register(Marker observer) {
        addObserver(observer);
    }

    /** {@link #removeObserver} under the name some callers use. */
    public final void unregister(Marker observer) {
        removeObserver(observer);
    }
}
