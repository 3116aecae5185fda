package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Observers of state changes (Compose's SnapshotStateObserver): applied change sets queue in
 * pending (null, a Set, or a List of sets); a notification pass hands each observer the states
 * changed since its last pass, one pass at a time under lock.
 */
public class MultiModeHolder {
    public final Object lock = new Object();
    public boolean busy;
    /** The {@link ObserverEntry}s. */
    public final ValueList observers = new ValueList();
    public final AtomicReference pending = new AtomicReference();

    /** Moves the queued changes into every observer's changed set; false when none were queued. */
    public boolean hasPending() {
        Object queued = pending.getAndSet(null);
        if (queued == null) {
            return false;
        }
        synchronized (lock) {
            for (Object item : queued instanceof Set ? Collections.singletonList(queued) : (Collection) queued) {
                for (Object state : item instanceof Set ? (Set) item : Collections.singletonList(item)) {
                    for (int i = 0; i < observers.size; i++) {
                        ((ObserverEntry) observers.content[i]).changed.add(state);
                    }
                }
            }
        }
        return true;
    }
}
