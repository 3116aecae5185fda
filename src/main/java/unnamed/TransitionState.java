/*
 * Mutable per-owner state that sends events to its OwnerRef while one is attached, and gives
 * neutral answers once reset has detached it.
 */
package unnamed;

public final class TransitionState {

    public OwnerRef owner;

    public Builder buffer;

    public ArrayMap pool;

    public Function2 computation;

    public AnchorEntry cancellation;

    public int flags;

    public int index;

    public TransitionState(OwnerRef owner) {
        this.owner = owner;
    }

    /**
     * True only while an owner is attached and a cancellation entry exists and reports itself
     * active.
     */
    public final boolean hasActiveCancel() {
        if (this.owner != null) {
            final AnchorEntry cancellation = this.cancellation;
            if (cancellation != null ? cancellation.isActive() : false) {
                return true;
            }
        }
        return false;
    }

    /**
     * Without an owner, or when invalidate returns null, the event is reported as IGNORED.
     */
    public final SchedulePolicy applyEvent(final Object value) {
        final OwnerRef owner = this.owner;
        if (owner != null) {
            final SchedulePolicy policy = owner.invalidate(this, value);
            if (policy != null) {
                return policy;
            }
        }
        return SchedulePolicy.IGNORED;
    }

    /**
     * Marks the owner disposed and refreshes its tracker before dropping the references.
     * cancellation, flags and index are not touched here.
     */
    public final void reset() {
        final OwnerRef owner = this.owner;
        if (owner != null) {
            owner.disposed = true;
            owner.tracker.refresh();
        }

        this.owner = null;
        this.pool = null;
        this.buffer = null;
        this.computation = null;
    }

    /**
     * Sets or clears only bit 0x20 of flags and leaves the other bits as they are.
     */
    public final void setInvalidated(boolean invalidated) {
        int flags = this.flags;
        this.flags = invalidated ? flags | 0x20 : flags & ~0x20;
    }
}
