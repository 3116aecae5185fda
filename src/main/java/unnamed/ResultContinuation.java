/*
 * A continuation that, on resume, stores the result, sets the sign bit of labelBits without
 * touching its lower bits, and hands itself to owner.process.
 */
package unnamed;

public final class ResultContinuation extends Continuation2 {
    public int labelBits;
    public Object result;
    public final ResultOwner owner;

    public ResultContinuation(ResultOwner owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object object) {
        this.result = object;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
