package unnamed;

import java.util.Set;

/**
 * The snapshot system's globals: the lock, the id counter, the set of open snapshot ids, the pins
 * that keep old records readable, the thread's current snapshot and the global (root) snapshot;
 * and the record lookups derived states use.
 */
public abstract class SnapshotRegistry {
    public static final Object lock = new Object();
    public static long nextId = 2;
    public static final ThreadLocalSlot current = new ThreadLocalSlot(0);
    public static final PinningTable pinningTable = new PinningTable();
    /** The ids of the open snapshots; openIds is the same set under another name. */
    public static BitmaskHolder openSnapshots = new BitmaskHolder().with(1);
    public static BitmaskHolder openIds = openSnapshots;
    public static final RootSnapshot root = new RootSnapshot(1, new BitmaskHolder());
    public static final RootSnapshot globalSnapshot = root;

    /** Pinned ids, each held by the handle pin returns until it is released. */
    public static final class PinningTable {
        private long[] ids = new long[16];
        private boolean[] used = new boolean[16];

        public int pin(long id) {
            int handle = 0;
            while (handle < used.length && used[handle]) {
                handle++;
            }
            if (handle == used.length) {
                ids = java.util.Arrays.copyOf(ids, handle * 2);
                used = java.util.Arrays.copyOf(used, handle * 2);
            }
            ids[handle] = id;
            used[handle] = true;
            return handle;
        }

        public void release(int handle) {
            used[handle] = false;
        }

        /** The lowest pinned id, or orElse when nothing is pinned. */
        public long lowest(long orElse) {
            long lowest = orElse;
            for (int i = 0; i < used.length; i++) {
                if (used[i] && ids[i] < lowest) {
                    lowest = ids[i];
                }
            }
            return lowest;
        }
    }

    public static void releasePin(int handle) {
        synchronized (lock) {
            pinningTable.release(handle);
        }
    }

    /** The thread's current snapshot, or the global one when the thread has entered none. */
    public static SnapshotContext currentSnapshot() {
        Object snapshot = current.get();
        return snapshot == null ? root : (SnapshotContext) snapshot;
    }

    /**
     * The record of the chain from first that snapshot sees: the newest one written in a
     * snapshot at or before it and not invalid for it.
     */
    public static StateRecord readable(StateRecord first, SnapshotContext snapshot) {
        long id = snapshot.snapshotId();
        BitmaskHolder invalid = snapshot.getInvalid();
        StateRecord found = null;
        for (StateRecord record = first; record != null; record = record.next) {
            if (record.snapshotId <= id && !invalid.get(record.snapshotId) && (found == null || found.snapshotId < record.snapshotId)) {
                found = record;
            }
        }
        if (found == null) {
            throw new IllegalStateException("Reading a state that was created after the snapshot was taken or in a snapshot that has not yet been applied");
        }
        return found;
    }

    /** The record of the chain from first that the current snapshot sees. */
    public static StateRecord current(StateRecord first) {
        return readable(first, currentSnapshot());
    }

    /** A new record at the head of state's chain, not yet visible to any snapshot; under lock. */
    public static StateRecord newWritableRecord(StateRecord first, StateObject state) {
        StateRecord record = first.create(Long.MAX_VALUE);
        record.next = state.getFirstRecord();
        state.setFirstRecord(record);
        return record;
    }

    /**
     * Moves the global snapshot to a new id, so what it wrote becomes the base that later
     * snapshots see, and clears its set of modified objects.
     */
    public static void advance() {
        synchronized (lock) {
            long id = nextId++;
            openSnapshots = openSnapshots.clear(root.getId()).with(id);
            root.setId(id);
            root.setInvalid(openSnapshots.copy().clear(id));
            Set<Object> modified = root.modified;
            if (modified != null) {
                modified.clear();
            }
        }
    }
}
