package unnamed;

/**
 * A viewport node's coroutine blocks; kind picks which. Kind 5: tells each entry of the node's
 * area (the effects drawn over it) that the source has drawn again.
 */
public final class ViewportUpdateTask extends SuspendLambda implements v50 {
    public final ViewportFragment fragment;
    public final int kind;

    public ViewportUpdateTask(ViewportFragment fragment, Continuation completion, int kind) {
        super(2, completion);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ViewportUpdateTask(fragment, completion, kind);
    }

    @Override
    public Object d(Object scope, Object continuation) {
        return ((ViewportUpdateTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        switch (kind) {
            case 5:
                for (ClickHandler entry : new java.util.ArrayList<>(fragment.state.entries)) {
                    entry.call();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ViewportUpdateTask kind " + kind);
        }
    }
}
