/*
 * Tracks key presses per key code for a clickable node. A key-down launches a KeyPressTask and
 * records its job under that key. The matching key-up cancels a still-active job and then fires
 * the click, while a job that already completed suppresses the click. Pausing or resuming drops
 * all recorded state through cancelAll, so no key job outlives those transitions.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventTracker extends ClickableNodeBase {
    /**
     * While null, key-downs launch nothing and no semantics action is added.
     */
    public CancelSignal onKeyAction;
    public boolean isActive;
    /**
     * Maps each key to the job launched for its current press; at most one job exists per key.
     */
    public final LongObjectMap pendingDownEvents;
    public final LongObjectMap pendingUpEvents;

    public KeyEventTracker(CancelSignal signal, CancelSignal keyAction, ActorScope scope) {
        super(scope, false, true, null, signal);
        this.onKeyAction = keyAction;
        this.isActive = true;
        // Both maps start with a capacity request of 6.
        int i = MapDefaults.sentinel;
        this.pendingDownEvents = new LongObjectMap(6);
        this.pendingUpEvents = new LongObjectMap(6);
    }

    @Override
    public final void onResume() {
        cancelAll();
    }

    @Override
    public final void fillSemantics(ToggleHandler3 semantics) {
        if (this.onKeyAction != null) {
            SwitchSupplier supplier = new SwitchSupplier(4, this);
            TrackedNode[] trackedNodes = ActionKeys.PALETTE;
            // Registers the primary action only when a key action exists; the action's supplier
            // refers back to this node.
            semantics.put(ActionKeys.primaryAction, new SemanticsAction(null, supplier));
        }
    }

    @Override
    public final SuspendingPointerInputNode createPointerHandler() {
        KeyInputLookup lookup = new KeyInputLookup(1, this);
        SnapshotResult snapshotResult = PointerInputModifiers.defaultHandler;
        return new SuspendingPointerInputNode(null, null, lookup);
    }

    @Override
    public final void onPause() {
        cancelAll();
    }

    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        long key = AppGlobals.keyEventToKey(keyEvent);
        boolean consumed = false;
        // A repeated key-down for a key whose job is still recorded launches nothing and returns
        // false. Only the first press of a key is consumed.
        if (this.onKeyAction != null) {
            LongObjectMap downEvents = this.pendingDownEvents;
            if (downEvents.get(key) == null) {
                consumed = true;
                downEvents.set(key, CoroutineKt.launch(getCoroutineScope(), null, new KeyPressTask(this, null, 1), 3));
            }
        }
        PressInteraction interaction = (PressInteraction) this.pendingUpEvents.get(key);
        return consumed;
    }

    @Override
    public final void onKeyUp(KeyEvent keyEvent) {
        long key = AppGlobals.keyEventToKey(keyEvent);
        boolean stillRunning = false;
        // If no job is recorded for this key, the click still fires below.
        if (this.pendingDownEvents.get(key) != null) {
            LongObjectMap downEvents = this.pendingDownEvents;
            JobElement job = (JobElement) downEvents.get(key);
            if (job != null) {
                // An active job is cancelled and the click follows. A finished job sets the flag
                // that returns early without a click.
                if (job.isActive()) {
                    job.cancel(null);
                } else {
                    stillRunning = true;
                }
            }
            // The entry is removed in every case, so the next key-down can launch a new job.
            downEvents.remove(key);
        }
        if (stillRunning) {
            return;
        }
        onClick.invoke();
    }

    /**
     * Cancels every recorded key job and empties both maps. It walks the open-addressing metadata
     * eight one-byte slots at a time and reads values by slot index.
     */
    public final void cancelAll() {
        LongObjectMap downEvents = this.pendingDownEvents;
        Object[] values = downEvents.values;
        long[] metadata = downEvents.metadata;
        // The last metadata word is not scanned, so group indexes run from 0 up to and including
        // `length`.
        int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = metadata[i];
                // High bit set means the slot is empty or deleted. Groups in which all eight slots
                // have it are skipped without a per-slot scan.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Gives 8 for every group before the last and 7 for the last (i == length). A
                    // partial count therefore marks the final group and ends the walk.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A slot byte below 128 means the slot holds a value, whose index is
                        // group×8 + slot.
                        if ((j & 255) < 128) {
                            int i4 = (i << 3) + i3;
                            JobElement job = (JobElement) values[i4];
                            job.cancel(null);
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        // Clearing after the walk means jobs are cancelled before their entries disappear.
        downEvents.clear();
        // Walks the up-event map with the same group scan before clearing it.
        LongObjectMap upEvents = this.pendingUpEvents;
        Object[] values2 = upEvents.values;
        long[] metadata2 = upEvents.metadata;
        int length2 = metadata2.length - 2;
        if (length2 >= 0) {
            int i5 = 0;
            while (true) {
                long j2 = metadata2[i5];
                if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                    int i6 = 8 - ((~(i5 - length2)) >>> 31);
                    for (int i7 = 0; i7 < i6; i7++) {
                        if ((j2 & 255) < 128) {
                            int i8 = (i5 << 3) + i7;
                            PressInteraction interaction = (PressInteraction) values2[i8];
                            interaction.getClass();
                            throw null;
                        }
                        j2 >>= 8;
                    }
                    if (i6 != 8) {
                        break;
                    }
                }
                if (i5 == length2) {
                    break;
                }
                i5++;
            }
        }
        upEvents.clear();
    }
}
