/*
 * Links a child job to its owner job. Exceptions go to the owner's childFailed, and cancellation
 * ignores the throwable and tells the parent ChildJob that owner() was cancelled.
 */
package unnamed;

public final class CancelHandler2 extends HandlerNode implements ChildLink {
    public final ChildJob parent;

    public CancelHandler2(ChildJob parent) {
        this.parent = parent;
    }

    @Override
    public final boolean handleException(Throwable th) {
        return owner().childFailed(th);
    }

    @Override
    public final boolean isRecoverable() {
        return true;
    }

    @Override
    public final void cancelWith(Throwable th) {
        this.parent.onParentCancelled(owner());
    }
}
