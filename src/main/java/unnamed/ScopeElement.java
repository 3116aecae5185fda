package unnamed;

/** A job of a scope coroutine: its parent job handle, through which the chain of scopes is walked up. */
public interface ScopeElement extends JobElement {
    CancellableJob getParentJob();
}
