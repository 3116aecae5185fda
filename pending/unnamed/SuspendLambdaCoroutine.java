package unnamed;

/**
 * Continuation frame for probeCandidate; fields hold locals across suspension.
 */
public final class SuspendLambdaCoroutine extends Continuation2 {
    public final ProtocolEntry owner;
    public Object result;
    public ProbeTarget probeTarget;
    public int suspendState;

    public SuspendLambdaCoroutine(ProtocolEntry cameraProtocol, Continuation2 continuation2) {
        super(continuation2);
        this.owner = cameraProtocol;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells probeCandidate to resume this frame.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.probeCandidate(null, null, null, null, this);
    }
}
