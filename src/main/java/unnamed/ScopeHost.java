package unnamed;


/** Hosts coroutines in its scope and a suspending change notification that a {@link LazyValueSubscription} re-enters. */
public interface ScopeHost {
    CoroutineScope scope();

    /** Notifies the change (or, given its own frame back, continues); returns the suspension marker while it waits. */
    Object notifyChanged(Continuation continuation);

    static Object notifyChanged(ScopeHost owner, Continuation continuation) {
        return owner.notifyChanged(continuation);
    }
}
