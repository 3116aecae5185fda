package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The global snapshot: what a thread reads and writes outside any snapshot it entered. modified
 * holds the state objects written since it last advanced.
 */
public final class RootSnapshot extends SnapshotContext {
    public Set<Object> modified;

    public RootSnapshot(long id, BitmaskHolder invalid) {
        super(id, invalid);
    }

    /** Applies what was written in the global snapshot by advancing it. */
    @Override
    public void apply() {
        SnapshotRegistry.advance();
    }

    @Override
    public r50 getReadObserver() {
        return null;
    }

    @Override
    public r50 getWriteObserver() {
        return null;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    /** The global snapshot has no nested state to settle. */
    @Override
    public void recordModified() {
    }

    /** Records that state was written in the global snapshot. */
    @Override
    public void registerApplyObserver(ReadObserved state) {
        synchronized (SnapshotRegistry.lock) {
            if (modified == null) {
                modified = new HashSet<>();
            }
            modified.add(state);
        }
    }

    /** The thread reads the global snapshot again. */
    @Override
    public void restore() {
        SnapshotRegistry.current.set(null);
    }

    /** The global snapshot stays open for the life of the process. */
    @Override
    public void close() {
    }

    @Override
    public Snapshot withReadObserver(r50 observer) {
        return new rs1(this, observer, null, true, false);
    }
}
