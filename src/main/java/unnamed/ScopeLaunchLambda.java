package unnamed;

/**
 * The coroutine a scope host launches for a change from start to end: it runs the host's change
 * notification (suspending while the host waits) and then completes.
 */
public final class ScopeLaunchLambda extends SuspendLambda implements Function2 {
    public final ScopeHost host;
    public final float start;
    public final float end;
    public int label;

    public ScopeLaunchLambda(ScopeHost host, float start, float end, Continuation completion) {
        super(2, completion);
        this.host = host;
        this.start = start;
        this.end = end;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ScopeLaunchLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ScopeLaunchLambda(host, start, end, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object notified = ScopeHost.notifyChanged(host, this);
            if (notified == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return notified;
            }
        }
        return Unit.INSTANCE;
    }
}
