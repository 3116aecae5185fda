package unnamed;

import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * A coroutine's job: active until its body completes and all its children complete; cancelling
 * it cancels its children, a failure cancels its parent, and its handler nodes run on
 * cancellation and on completion. It is also the body's completion continuation.
 */
public abstract class BaseJob implements UpdateJob, CancellableJob, ChildJob, Continuation {
    private static final int NEW = 0;
    private static final int ACTIVE = 1;
    private static final int CANCELLING = 2;
    private static final int COMPLETED = 3;

    /** The parent's context with this job added. */
    public final TaskContext context;
    public final JobElement parent;
    private final JobNodeList nodes = new JobNodeList();
    private int state;
    private boolean bodyDone;
    private Throwable rootCause;
    private Object result;
    private ChildLink parentLink;
    /** Set by J, whose caller runs afterCompletion itself. */
    private boolean hookLeft;

    public BaseJob(TaskContext parentContext, boolean active) {
        this.state = active ? ACTIVE : NEW;
        this.context = parentContext.then(this);
        this.parent = (JobElement) parentContext.createNode(Job.KEY);
        if (parent instanceof BaseJob) {
            parentLink = ((BaseJob) parent).attachChild(this);
        }
    }

    /** Runs when a job created inactive is started; a lazy job starts its body here. */
    public void runBody() {
    }

    /** Returns true when the job's failure was dealt with here (e.g. reported). */
    public boolean handleException(Throwable exception) {
        return false;
    }

    /** Runs once the job has completed, with its result (a value or a Failure). */
    public void afterCompletion(Object result) {
    }

    /** Starts a job that was created inactive; false when it was already started or done. */
    public final boolean start() {
        synchronized (this) {
            if (state != NEW) {
                return false;
            }
            state = ACTIVE;
        }
        runBody();
        return true;
    }

    @Override
    public final synchronized boolean isActive() {
        return state == ACTIVE;
    }

    public final synchronized boolean isCancelled() {
        return rootCause != null;
    }

    public final synchronized boolean isCompleted() {
        return state == COMPLETED;
    }

    /** The result once completed: the body's value or a Failure. */
    public final synchronized Object getResult() {
        return result;
    }

    @Override
    public final JobElement getParent() {
        return parent;
    }

    @Override
    public final TaskContext getContext() {
        return context;
    }

    @Override
    public final void cancel(CancellationException cause) {
        cancelWith(cause != null ? cause : new CancellationException("Job was cancelled"));
    }

    /** Cancels this job and its children with cause; false when it had already completed. */
    public final boolean cancelWith(Throwable cause) {
        List<AbstractJobElement> toNotify;
        synchronized (this) {
            if (state == COMPLETED) {
                return false;
            }
            if (rootCause != null) {
                return true;
            }
            rootCause = cause;
            if (state == NEW) {
                // The body never ran, so there is nothing to wait for but the children.
                bodyDone = true;
                result = new Failure(cause);
            }
            state = CANCELLING;
            toNotify = nodes.snapshot();
        }
        for (AbstractJobElement node : toNotify) {
            if (node.isActive()) {
                node.onCancelled(cause);
            }
        }
        if (!(cause instanceof CancellationException) && parentLink != null) {
            parentLink.childCancelled(cause);
        }
        tryFinish();
        return true;
    }

    /** A child failed with cause: this job is cancelled too, unless cause is a cancellation. */
    public final boolean childFailed(Throwable cause) {
        if (cause instanceof CancellationException) {
            return true;
        }
        cancelWith(cause);
        return true;
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return childFailed(cause);
    }

    @Override
    public final void onParentCancelled(BaseJob parent) {
        cancelWith(parent.childCancellationCause());
    }

    private CancellationException childCancellationCause() {
        Throwable cause;
        synchronized (this) {
            cause = rootCause;
        }
        if (cause instanceof CancellationException) {
            return (CancellationException) cause;
        }
        CancellationException wrapped = new CancellationException("Parent job is Cancelling");
        wrapped.initCause(cause);
        return wrapped;
    }

    /** The body finished with result (a value or a Failure); the job completes once its children do. */
    public final void completeWith(Object result) {
        Throwable failure = result instanceof Failure ? ((Failure) result).exception : null;
        synchronized (this) {
            if (bodyDone) {
                return;
            }
            bodyDone = true;
            this.result = result;
        }
        if (failure != null) {
            cancelWith(failure);
        }
        tryFinish();
    }

    @Override
    public void resumeWith(Object result) {
        completeWith(result);
    }

    /** Adds node to this job; a node added after cancellation or completion runs at once. */
    public final AbstractJobElement addNode(AbstractJobElement node) {
        node.job = this;
        Throwable cause;
        synchronized (this) {
            if (state < CANCELLING) {
                nodes.add(node);
                return node;
            }
            if (state == CANCELLING) {
                nodes.add(node);
                if (!node.isActive()) {
                    return node;
                }
            }
            cause = rootCause != null ? rootCause
                    : result instanceof Failure ? ((Failure) result).exception : null;
        }
        node.onCancelled(cause);
        return node;
    }

    /** Installs child as a child of this job; cancelling this job then cancels child. */
    public final ChildLink attachChild(ChildJob child) {
        CancelHandler2 link = new CancelHandler2(child);
        if ((nodes.closed & 2) != 0) {
            // A finishing job whose list is closed to children keeps no link: the child only hears of its cancellation.
            link.job = this;
            if (isCancelled()) {
                child.onParentCancelled(this);
            }
            return link;
        }
        return (ChildLink) addNode(link);
    }

    /** Takes node off this job; a child leaving may let this job complete. */
    public final void removeChild(AbstractJobElement node) {
        synchronized (this) {
            node.unlink();
        }
        tryFinish();
    }

    private void tryFinish() {
        List<AbstractJobElement> toNotify;
        Throwable cause;
        boolean wasCancelled;
        synchronized (this) {
            if (state == COMPLETED || !bodyDone) {
                return;
            }
            for (AbstractJobElement node : nodes.snapshot()) {
                if (node instanceof ChildLink) {
                    return;
                }
            }
            wasCancelled = state == CANCELLING;
            state = COMPLETED;
            if (rootCause != null && !(result instanceof Failure)) {
                result = new Failure(rootCause);
            }
            cause = result instanceof Failure ? ((Failure) result).exception : null;
            toNotify = nodes.snapshot();
            for (AbstractJobElement node : toNotify) {
                node.unlink();
            }
        }
        for (AbstractJobElement node : toNotify) {
            // Nodes that run on cancellation have already run if the job went through cancelling.
            if (!(wasCancelled && node.isActive())) {
                node.onCancelled(cause);
            }
        }
        if (cause != null && !(cause instanceof CancellationException)) {
            boolean handled = parentLink != null && parentLink.childCancelled(cause);
            if (!handled) {
                handleException(cause);
            }
        }
        if (parentLink != null) {
            parentLink.dispose();
        }
        if (!hookLeft) {
            afterCompletion(result);
        }
    }

    @Override
    public String toString() {
        String name;
        synchronized (this) {
            name = state == NEW ? "New" : state == ACTIVE ? "Active" : state == CANCELLING ? "Cancelling"
                    : rootCause != null ? "Cancelled" : "Completed";
        }
        return getClass().getSimpleName() + "{" + name + "}@" + Integer.toHexString(System.identityHashCode(this));
    }

    /** The child node after child in its job's list, or null (kotlinx's nextChild). */
    public static CancelHandler2 X(CancelHandler2 child) {
        BaseJob job = child.getJob();
        synchronized (job) {
            if (child.next == child) {
                return null;
            }
            for (LinkedListNode node = child.next; node != job.nodes; node = node.next) {
                if (node instanceof CancelHandler2) {
                    return (CancelHandler2) node;
                }
            }
        }
        return null;
    }

    /** Waits for child's job to complete before finishing with proposed (kotlinx's tryWaitForChild): false when it already has. */
    public final boolean k0(jh0 state, CancelHandler2 child, Object proposed) {
        if (!(child.parent instanceof BaseJob) || ((BaseJob) child.parent).isCompleted()) {
            return false;
        }
        ((BaseJob) child.parent).addNode(new ih0(this, state, child, proposed));
        return true;
    }

    /** Completes this finishing job with proposed (a value or a Failure) and returns its result (kotlinx's finalizeFinishingState); the caller runs afterCompletion. */
    public final Object J(jh0 state, Object proposed) {
        synchronized (this) {
            hookLeft = true;
        }
        completeWith(proposed);
        tryFinish();
        return getResult();
    }
}
