package unnamed;

/**
 * A job handler node under its own member names: cancelWith runs it with the cause, and
 * isRecoverable says it runs as soon as the job starts cancelling, not only on completion.
 */
public abstract class HandlerNode extends AbstractJobElement {
    public abstract boolean isRecoverable();

    public abstract void cancelWith(Throwable cause);

    /** The job this node is installed on. */
    public final BaseJob owner() {
        return getJob();
    }

    @Override
    public final boolean isActive() {
        return isRecoverable();
    }

    @Override
    public final void onCancelled(Throwable cause) {
        cancelWith(cause);
    }
}
