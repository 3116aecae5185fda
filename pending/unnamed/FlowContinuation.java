package unnamed;

public final class FlowContinuation extends Continuation2 {
    public final ProtocolEntry owner;
    public ProbeScope scope;
    public Object result;
    public int label;

    public FlowContinuation(ProtocolEntry owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Arguments are null because the resumed call reads its state from this continuation.
        label |= Integer.MIN_VALUE;
        return owner.probeCandidate(null, null, null, null, this);
    }
}
