/*
 * A suspend continuation for NodeOwner.runStep. invokeSuspend stores the result, sets the sign bit
 * of label, and re-enters runStep with itself as the continuation.
 */
package unnamed;

public final class NodeContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final NodeOwner owner;

    public NodeContinuation(final NodeOwner owner, final Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.runStep(null, 0.0f, null, this);
    }
}
