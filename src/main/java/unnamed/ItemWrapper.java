package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import java.util.List;

/**
 * A transition (Compose's Transition): a target state, the state it has settled at (its owner's),
 * the segment between them, and the animations and child transitions it advances with the frame
 * clock until all of them reach the target.
 */
public final class ItemWrapper implements RootOwner {
    public final MutableTransitionState owner;
    /** The parent transition, null for a root; only a root keeps its own play time. */
    public final ItemWrapper target;
    public final String label;
    /** The target state; selection is the same cell. */
    public final MutableState valueHolder;
    public final MutableState selection;
    /** The current {@link ItemState} segment. */
    public final MutableState segment;
    /** The frame time the run started at, Long.MIN_VALUE when not started. */
    public final MutableLongState startTimeNanos;
    public final MutableLongState playTimeNanos;
    /** The {@link BindingKey} animations this transition drives. */
    public final List entries;
    /** The child transitions. */
    public final List wrappers;

    public ItemWrapper(MutableTransitionState owner, ItemWrapper parent, String label) {
        this.owner = owner;
        this.target = parent;
        this.label = label;
        Object current = owner.getCurrentState();
        this.valueHolder = ComposerOps.createState(current);
        this.selection = this.valueHolder;
        this.segment = ComposerOps.createState(new ItemState(current, current));
        this.startTimeNanos = new MutableLongState(Long.MIN_VALUE);
        this.playTimeNanos = new MutableLongState(0L);
        this.entries = SnapshotStateKt.mutableStateListOf();
        this.wrappers = SnapshotStateKt.mutableStateListOf();
    }

    /** The current state. */
    public Object getKey() {
        return owner.getCurrentState();
    }

    public Object getTargetState() {
        return valueHolder.getValue();
    }

    /** The play time of the run; a child transition runs on its parent's. */
    public long getPlayTimeNanos() {
        return target != null ? target.getPlayTimeNanos() : playTimeNanos.getLongValue();
    }

    public ItemState getState() {
        return (ItemState) segment.getValue();
    }

    /** getState under another name. */
    public ItemState getData() {
        return getState();
    }

    /** getState under another name. */
    public Segment current() {
        return getState();
    }

    public boolean isRunning() {
        return owner.isRunning();
    }

    /** Whether the transition is being seeked rather than played; nothing seeks it, so it never is. */
    public boolean isSeeking() {
        return false;
    }

    /** isSeeking under another name. */
    public boolean isFinished() {
        return isSeeking();
    }

    /**
     * Sets a new target: the segment runs from the old target (where the current state jumps
     * when it had not reached it) to the new one.
     */
    public void updateTarget(Object targetState) {
        Object oldTarget = valueHolder.getValue();
        if (!DrawHelpers.areEqual(oldTarget, targetState)) {
            segment.setValue(new ItemState(oldTarget, targetState));
            if (!DrawHelpers.areEqual(getKey(), oldTarget)) {
                owner.currentState.setValue(oldTarget);
            }
            valueHolder.setValue(targetState);
        }
    }

    /**
     * Advances every unfinished animation and every child still short of its target to
     * playTimeNanos (to their ends when scaleToEnd); when all are done the transition ends.
     */
    public void setPlayTime(long playTimeNanos, boolean scaleToEnd) {
        owner.runningState.setValue(Boolean.TRUE);
        boolean allFinished = true;
        for (Object entry : entries.toArray()) {
            BindingKey animation = (BindingKey) entry;
            if (!animation.isFinished()) {
                animation.onPlayTimeChanged(playTimeNanos, scaleToEnd);
            }
            if (!animation.isFinished()) {
                allFinished = false;
            }
        }
        for (Object entry : wrappers.toArray()) {
            ItemWrapper child = (ItemWrapper) entry;
            if (!DrawHelpers.areEqual(child.getTargetState(), child.getKey())) {
                child.setPlayTime(playTimeNanos, scaleToEnd);
            }
            if (!DrawHelpers.areEqual(child.getTargetState(), child.getKey())) {
                allFinished = false;
            }
        }
        if (allFinished) {
            onTransitionEnd();
        }
    }

    /** The run is over: the current state becomes the target and the clock is reset. */
    public void onTransitionEnd() {
        startTimeNanos.setLongValue(Long.MIN_VALUE);
        owner.currentState.setValue(valueHolder.getValue());
        playTimeNanos.setLongValue(0L);
        owner.runningState.setValue(Boolean.FALSE);
        for (Object entry : wrappers.toArray()) {
            ((ItemWrapper) entry).onTransitionEnd();
        }
    }
}
