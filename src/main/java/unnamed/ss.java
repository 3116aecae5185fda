package unnamed;

/** A named suspend function's frame (ContinuationImpl) whose step is written as o. */
public abstract class ss extends ContinuationImpl {
    public ss(rs completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return o(result);
    }

    public abstract Object o(Object result);
}
