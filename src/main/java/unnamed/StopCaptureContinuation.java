/*
 * Coroutine step that acts on a GatedDensity controller according to variant. Variants 1 and 4 set
 * its flushing flag and cancel its mutex job if that job is still active; every other variant
 * calls markClosed. invoke creates a copy bound to the given continuation, runs it with Unit, and
 * returns Unit whatever the step's result.
 */
package unnamed;

public final class StopCaptureContinuation extends BaseContinuation implements Function2 {
    public final int variant;
    public final GatedDensity controller;

    public StopCaptureContinuation(GatedDensity controller, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((StopCaptureContinuation) create((Continuation) continuation, (ScopeProvider) scope)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // The copy keeps the same controller and variant, so repeated invokes repeat the same
        // action.
        return new StopCaptureContinuation(this.controller, continuation, this.variant);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        GatedDensity gatedDensity = this.controller;
        switch (i) {
            case 0:
                ClampUtils.throwOnFailure(result);
                gatedDensity.markClosed();
                return unit;
            case 1:
                ClampUtils.throwOnFailure(result);
                // flushing is set first, so it is already true when cancel runs, and it is set
                // even when the job is no longer active.
                gatedDensity.flushing = true;
                MutationJob mutex = gatedDensity.mutex;
                if (mutex.isActive()) {
                    // cancel receives null, so no cause is supplied.
                    mutex.cancel(null);
                    return unit;
                }
                return unit;
            case 2:
                ClampUtils.throwOnFailure(result);
                gatedDensity.markClosed();
                return unit;
            case 3:
                ClampUtils.throwOnFailure(result);
                gatedDensity.markClosed();
                return unit;
            case 4:
                ClampUtils.throwOnFailure(result);
                gatedDensity.flushing = true;
                MutationJob pendingMutex = gatedDensity.mutex;
                if (pendingMutex.isActive()) {
                    pendingMutex.cancel(null);
                    return unit;
                }
                return unit;
            default:
                ClampUtils.throwOnFailure(result);
                gatedDensity.markClosed();
                return unit;
        }
    }
}
