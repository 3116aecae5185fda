package unnamed;

/** A suspend lambda's frame under the standard library's name: a BaseContinuation of the given arity. */
public abstract class SuspendLambda extends BaseContinuation {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity) {
        this(arity, null);
    }
}
