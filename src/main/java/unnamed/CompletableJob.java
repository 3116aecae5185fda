package unnamed;

/** A job completed from outside with a value (kotlinx's CompletableJob): completion is tried against the state last read. */
public class CompletableJob extends JobSupport {
    private int version;

    public CompletableJob(CoroutineContext parentContext) {
        super(parentContext, true);
    }

    /** The state to try completing against: it changes each time the job is completed. */
    public final synchronized Object getState() {
        return this.version;
    }

    /** Completes the job with value unless it moved since expected was read (RETRY) or was already complete (COMPLETED). */
    public final Object tryComplete(Object expected, Object value) {
        synchronized (this) {
            if (!Integer.valueOf(this.version).equals(expected)) {
                return JobConstants.RETRY;
            }
            if (this.version > 0 || isCompleted()) {
                return JobConstants.COMPLETED;
            }
            this.version++;
        }
        completeWith(value);
        return isCompleted() ? value : JobConstants.WAITING;
    }
}
