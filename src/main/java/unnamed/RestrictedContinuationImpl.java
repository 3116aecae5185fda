package unnamed;

/**
 * The frame of a restricted suspend lambda (a sequence builder's block): it may only suspend
 * through its own scope, so its context is always the empty one.
 */
public abstract class RestrictedContinuationImpl extends ContinuationImpl {
    public RestrictedContinuationImpl(Continuation completion) {
        super(completion, i00.a);
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
