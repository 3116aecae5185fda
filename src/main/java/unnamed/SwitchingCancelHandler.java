/*
 * Handles cancellation in one of two ways chosen by kind. Kind 0 passes the cause to an r50 target
 * through g. Any other kind disposes a DisposableResource target and ignores the cause. toString
 * labels the same two cases.
 */
package unnamed;

public final class SwitchingCancelHandler implements CancellationHandler {
    public final int kind;
    public final Object target;

    public SwitchingCancelHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel(Throwable th) {
        switch (kind) {
            case 0:
                ((r50) target).g(th);
                return;
            default:
                ((DisposableResource) target).dispose();
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "CancelHandler.UserSupplied["
                        + ((r50) target).getClass().getSimpleName()
                        + "@"
                        + AnimationFactory.identityHex(this)
                        + "]";
            default:
                return "DisposeOnCancel[" + (DisposableResource) target + "]";
        }
    }
}
