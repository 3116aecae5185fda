package unnamed;

public final class StateContinuation extends Continuation2 {
    public final CameraScanner owner;
    public Object result;
    public int label;
    public boolean isLoading;

    public StateContinuation(CameraScanner owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resumption, so scanNikonSta continues from the
        // state saved in this continuation.
        label |= Integer.MIN_VALUE;
        return owner.scanNikonSta(false, this);
    }
}
