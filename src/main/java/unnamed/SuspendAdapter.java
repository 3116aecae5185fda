/*
 * Adapts a ShutterTask to a suspend block that returns Unit unless the task suspends.
 */
package unnamed;

public final class SuspendAdapter implements SuspendBlock {
    public final ShutterTask delegate;

    public SuspendAdapter(ShutterTask shutterTask) {
        this.delegate = shutterTask;
    }

    public final Object invoke(Object obj, Continuation continuation) {
        // Arguments go to execute in swapped order, continuation first; any result that is not the
        // suspended marker is dropped.
        Object execute = delegate.execute(continuation, obj);
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return Unit.instance;
    }
}
