package unnamed;

public final class ReceiverContinuation extends Continuation2 {
    public Function L$0;
    public Object result;
    public int label;
    public final FrameAwaiter this$0;

    public ReceiverContinuation(FrameAwaiter frameAwaiter, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = frameAwaiter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, so withFrameNanos continues from the
        // stored label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.withFrameNanos(null, this);
    }
}
