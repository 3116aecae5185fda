package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Accumulates the state change sets that reach it (pending holds null, a Set or a List of them)
 * and, while active, has its scope process them.
 */
public final class MutableCellHolder {
    public final AtomicReference pending = new AtomicReference();
    public final EffectScope scope;
    public volatile boolean active = true;

    public MutableCellHolder(EffectScope scope) {
        this.scope = scope;
    }

    public boolean isActive() {
        return active;
    }

    /** Where the holder's processing runs: launch runs the work. */
    public interface EffectScope {
        void launch(Object work);
    }
}
