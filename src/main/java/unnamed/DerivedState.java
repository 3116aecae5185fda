/*
 * Caches the output of a calculation function and recomputes it only when its stored record is no
 * longer valid for the reading snapshot. getValue and calculateUnchecked both resolve the readable
 * record for the current snapshot and pass it to recalculate. recalculate either replays the
 * recorded dependencies to the snapshot's read observer or reruns the calculation and records new
 * ones. A per-thread Counter in SnapshotHolder.primaryCache tracks evaluation nesting depth across
 * these calls, and records are replaced under SnapshotRegistry.lock. The equivalence policy
 * decides whether a fresh result reuses the existing record or goes into a new writable one.
 */
package unnamed;

public final class DerivedState extends StateObject implements SetterHolder {
    /**
     * Function that recalculate runs when the record is invalid; getValue and calculateUnchecked
     * pass this same reference back in.
     */
    public final ClickHandler calculation;
    /**
     * May be null, in which case the equivalence check is skipped and each recomputation stores
     * its result in a new writable record.
     */
    public final StatePolicy equivalencePolicy;
    /**
     * Head record exposed through getFirstRecord and replaced by setFirstRecord; the constructor
     * stamps it with the snapshot id current at creation.
     */
    public DerivedStateRecord currentRecord;

    public DerivedState(StatePolicy equivalencePolicy, ClickHandler calculation) {
        this.calculation = calculation;
        this.equivalencePolicy = equivalencePolicy;
        currentRecord = new DerivedStateRecord(SnapshotRegistry.currentSnapshot().snapshotId());
    }

    @Override
    public final StateRecord getFirstRecord() {
        return currentRecord;
    }

    @Override
    public final void setFirstRecord(StateRecord stateRecord) {
        // getClass() forces a NullPointerException on a null record before the cast.
        stateRecord.getClass();
        currentRecord = (DerivedStateRecord) stateRecord;
    }

    /**
     * Returns record untouched while it is valid for snapshot, otherwise computes anew;
     * notifyReads only affects the valid path, where it decides whether recorded dependencies are
     * reported to the snapshot's read observer.
     */
    public final DerivedStateRecord recalculate(DerivedStateRecord record, SnapshotContext snapshot, boolean notifyReads, ClickHandler calculation) {
        DerivedStateRecord result = record;
        if (record.isValid(this, snapshot)) {
            if (notifyReads) {
                // Every observer gets start before the replay and done in the finally block, so
                // each start is paired with a done even if a read observer throws.
                ObjectList observers = ComposerOps.derivedStateObservers();
                Object[] content = observers.content;
                int size = observers.size;
                for (int i = 0; i < size; i++) {
                    ((DerivedStateObserver) content[i]).start();
                }
                try {
                    ArrayMap dependencies = record.dependencies;
                    // The per-thread Counter holds the current nesting depth of derived-state
                    // evaluation and is created lazily the first time a thread needs it.
                    ThreadLocalSlot nesting = SnapshotHolder.primaryCache;
                    Counter counter = (Counter) nesting.get();
                    if (counter == null) {
                        counter = new Counter();
                        nesting.set(counter);
                    }
                    int level = counter.value;
                    Object[] keys = dependencies.keys;
                    int[] values = dependencies.values;
                    long[] metadata = dependencies.metadata;
                    // Each metadata long packs eight one-byte slot markers; lastIndex is the last
                    // group scanned and is negative only when the array holds fewer than two
                    // longs, which skips the replay.
                    int lastIndex = metadata.length - 2;
                    // Reports every recorded dependency to the read observer at its recorded nesting depth
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // Enters a group unless every byte in it has its high bit set and its
                            // low bit clear; the right-hand constant is the same 0x80-per-byte
                            // mask written as a signed long.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // count is 8 for groups before lastIndex and 7 for the last one:
                                // with lastIndex 2, group 0 gives ~(-2)>>>31 = 0, so 8 slots,
                                // while group 2 gives ~0>>>31 = 1, so 7.
                                int count = 8 - (~(group - lastIndex) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // A marker byte below 128 means the slot is occupied; shifting
                                    // slots right by 8 brings the next slot's byte into the low
                                    // position.
                                    if ((slots & 0xffL) < 128L) {
                                        int index = (group << 3) + slot;
                                        Object key = keys[index];
                                        int depth = values[index];
                                        TrackedState dependency = (TrackedState) key;
                                        // Each dependency is reported with the counter raised by
                                        // its recorded depth, so observers see it at the nesting
                                        // level where it was read during the calculation; level is
                                        // restored once the loop ends.
                                        counter.value = level + depth;
                                        Function1 readObserver = snapshot.readObserver();
                                        if (readObserver != null) {
                                            readObserver.invoke(dependency);
                                        }
                                    }
                                    slots >>= 8;
                                }
                                // Only the last group yields fewer than 8 slots, so a short count
                                // ends the scan.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                    counter.value = level;
                } finally {
                    Object[] doneContent = observers.content;
                    int doneSize = observers.size;
                    for (int i = 0; i < doneSize; i++) {
                        ((DerivedStateObserver) doneContent[i]).done();
                    }
                }
            }
            return record;
        }
        // Invalid record: the calculation reruns with the counter one level deeper, and
        // ComputeBlock receives newDependencies and the outer level; newDependencies then becomes
        // the dependency map on either branch below.
        ArrayMap newDependencies = new ArrayMap();
        ThreadLocalSlot nesting = SnapshotHolder.primaryCache;
        Counter counter = (Counter) nesting.get();
        if (counter == null) {
            counter = new Counter();
            nesting.set(counter);
        }
        int level = counter.value;
        ObjectList observers = ComposerOps.derivedStateObservers();
        Object[] content = observers.content;
        int size = observers.size;
        for (int i = 0; i < size; i++) {
            ((DerivedStateObserver) content[i]).start();
        }
        int nextLevel = level + 1;
        Object value;
        try {
            counter.value = nextLevel;
            value = Snapshots.runInSnapshot(new ComputeBlock(this, counter, newDependencies, level), calculation);
            counter.value = level;
        } finally {
            Object[] doneContent = observers.content;
            int doneSize = observers.size;
            for (int i = 0; i < doneSize; i++) {
                ((DerivedStateObserver) doneContent[i]).done();
            }
        }
        Object lock = SnapshotRegistry.lock;
        synchronized (lock) {
            SnapshotContext current = SnapshotRegistry.currentSnapshot();
            Object previous = record.result;
            StatePolicy policy;
            // When a previous result exists and the policy calls the new value equivalent, the old
            // record keeps its result and only its dependencies and hash are refreshed, so readers
            // keep getting the earlier object.
            if (previous != DerivedStateRecord.UNSET && (policy = this.equivalencePolicy) != null && policy.equivalent(value, previous)) {
                record.dependencies = newDependencies;
                record.resultHash = record.readableHash(this, current);
            } else {
                // Otherwise a writable record copied from the head is stamped with the current
                // snapshot id and takes the new value; the inner lock on the same monitor is
                // reentrant in Java.
                DerivedStateRecord first = this.currentRecord;
                StateRecord writable;
                synchronized (lock) {
                    writable = SnapshotRegistry.newWritableRecord(first, this);
                    writable.assign(first);
                    writable.snapshotId = current.snapshotId();
                }
                result = (DerivedStateRecord) writable;
                result.dependencies = newDependencies;
                result.resultHash = result.readableHash(this, current);
                result.result = value;
            }
        }
        Counter nestingCounter = (Counter) SnapshotHolder.primaryCache.get();
        // Only the outermost evaluation, with the thread's counter back at zero, marks objects
        // initialized and records the snapshot id and write count the result is valid for; nested
        // evaluations return without this stamp.
        if (nestingCounter != null && nestingCounter.value == 0) {
            SnapshotRegistry.currentSnapshot().notifyObjectsInitialized();
            synchronized (lock) {
                SnapshotContext current = SnapshotRegistry.currentSnapshot();
                result.validSnapshotId = current.snapshotId();
                result.validSnapshotWriteCount = current.writeCount();
            }
            return result;
        }
        return result;
    }

    @Override
    public final Object getValue() {
        // This state is reported as read before recalculation, which in turn replays or records
        // the deeper dependencies.
        Function1 readObserver = SnapshotRegistry.currentSnapshot().readObserver();
        if (readObserver != null) {
            readObserver.invoke(this);
        }
        SnapshotContext snapshot = SnapshotRegistry.currentSnapshot();
        return recalculate((DerivedStateRecord) SnapshotRegistry.readable(currentRecord, snapshot), snapshot, true, calculation).result;
    }

    /**
     * Same lookup as getValue but without any read notifications, and it returns the whole record
     * instead of its result.
     */
    public final DerivedStateRecord calculateUnchecked() {
        SnapshotContext snapshot = SnapshotRegistry.currentSnapshot();
        return recalculate((DerivedStateRecord) SnapshotRegistry.readable(currentRecord, snapshot), snapshot, false, calculation);
    }

    @Override
    public final String toString() {
        DerivedStateRecord record = (DerivedStateRecord) SnapshotRegistry.current(currentRecord);
        StringBuilder builder = new StringBuilder("DerivedState(value=");
        DerivedStateRecord currentValue = (DerivedStateRecord) SnapshotRegistry.current(currentRecord);
        // Prints the result only if the current record is already valid, so toString never runs
        // the calculation.
        return builder.append(currentValue.isValid(this, SnapshotRegistry.currentSnapshot()) ? String.valueOf(currentValue.result) : "<Not calculated>").append(")@")
                .append(hashCode()).toString();
    }
}
