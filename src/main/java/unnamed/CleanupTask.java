/*
 * Runs a two-step action chosen by variant: it reports an integer code to the PerfTracker, then
 * calls the next CancelSignal, and returns Unit. Every variant reports 9 except variant 7, which
 * reports 0, and variant 8 alone checks next for null before calling it. Values outside 0 to 19
 * fall to default, which behaves like the code-9 cases.
 */
package unnamed;

public final class CleanupTask implements CancelSignal {
    /**
     * Branch selector read on each invoke; it has no range check, so any int is accepted.
     */
    public final int variant;
    public final PerfTracker stateSetter;
    /**
     * May be null only when variant is 8; every other branch calls it unguarded and would throw
     * NullPointerException.
     */
    public final CancelSignal next;

    public CleanupTask(PerfTracker tracker, CancelSignal callback, int i) {
        this.variant = i;
        this.stateSetter = tracker;
        this.next = callback;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        CancelSignal callback = this.next;
        PerfTracker tracker = this.stateSetter;
        // In every branch the tracker call comes before the callback, so the tracker already has
        // the code when the callback runs; an exception from perform skips the callback.
        switch (i) {
            case 0:
                tracker.perform(9);
                callback.invoke();
                return unit;
            case 1:
                tracker.perform(9);
                callback.invoke();
                return unit;
            case 2:
                tracker.perform(9);
                callback.invoke();
                return unit;
            case 3:
                tracker.perform(9);
                callback.invoke();
                return unit;
            case 4:
                tracker.perform(9);
                callback.invoke();
                return unit;
            case 5:
                tracker.perform(9);
                callback.invoke();
                return unit;
            case 6:
                tracker.perform(9);
                callback.invoke();
                return unit;
            case 7:
                // Variant 7 is the only branch that reports 0 instead of 9.
                tracker.perform(0);
                callback.invoke();
                return unit;
            case 8:
                tracker.perform(9);
                // With a null next, variant 8 still reports 9 and returns Unit.
                if (callback != null) {
                    callback.invoke();
                    return unit;
                }
                return unit;
            case 9:
                tracker.perform(9);
                callback.invoke();
                return unit;
            case 10:
                tracker.perform(9);
                callback.invoke();
                return unit;
            case 11:
                tracker.perform(9);
                callback.invoke();
                return unit;
            case 12:
                tracker.perform(9);
                callback.invoke();
                return unit;
            case 13:
                tracker.perform(9);
                callback.invoke();
                return unit;
            case 14:
                tracker.perform(9);
                callback.invoke();
                return unit;
            case 15:
                tracker.perform(9);
                callback.invoke();
                return unit;
            case 16:
                tracker.perform(9);
                callback.invoke();
                return unit;
            case 17:
                tracker.perform(9);
                callback.invoke();
                return unit;
            case 18:
                tracker.perform(9);
                callback.invoke();
                return unit;
            case 19:
                tracker.perform(9);
                callback.invoke();
                return unit;
            default:
                tracker.perform(9);
                callback.invoke();
                return unit;
        }
    }
}
