package unnamed;

/**
 * Runs blocks for coroutines: dispatch hands a block over to run later; isDispatchNeeded says
 * whether a block must be dispatched rather than run in place (by default it must).
 */
public interface WorkDispatcher {
    void dispatch(TaskContext context, Runnable block);

    default boolean isDispatchNeeded(TaskContext context) {
        return true;
    }
}
