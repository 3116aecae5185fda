/*
 * Base for linked-list nodes bound to a BaseJob, where subclasses report activity and handle
 * cancellation while disposal, parent lookup and toString all go through the job field, which must
 * be set before any of them runs.
 */
package unnamed;

public abstract class AbstractJobElement extends LinkedListNode implements Disposable, Scrollable {
    public abstract boolean isActive();

    public abstract void onCancelled(Throwable cause);

    public BaseJob job;

    /**
     * Reads the field once; if it is still null, throwLateinitError is called with "job", and the
     * throw after it ends the method if that call returns.
     */
    public final BaseJob getJob() {
        BaseJob job = this.job;
        if (job != null) return job;
        DrawHelpers.throwLateinitError("job");
        throw null;
    }

    @Override
    public final void dispose() {
        getJob().removeChild(this);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final JobNodeList getScrollState() {
        return null;
    }

    public JobElement getParent() {
        return getJob();
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + CoroutineKt.hexIdentity(this) + "[job@" + CoroutineKt.hexIdentity(getJob()) + ']';
    }
}
