/*
 * Resume state for a suspended ProtocolEntry.probeCandidate call. It keeps the outer
 * ProtocolEntry, a saved Receiver, the last result and the label, and hands them back when the
 * call resumes.
 */
package unnamed;

public final class FlowCollectorContinuation extends ContinuationImpl {
    public Receiver L$0;
    public Object result;
    public int label;
    public final ProtocolEntry this$0;

    public FlowCollectorContinuation(ProtocolEntry cameraProtocol, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cameraProtocol;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // probeCandidate is re-entered with null arguments and this object, which carries the
        // stored label and result.
        return this.this$0.probeCandidate(null, null, null, null, this);
    }
}
