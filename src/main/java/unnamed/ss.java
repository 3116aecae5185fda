package unnamed;

/** A named suspend function's frame (ContinuationImpl) whose step is written as o; also a Kotlin continuation. */
public abstract class ss extends ContinuationImpl implements kotlin.coroutines.Continuation {
    public ss(rs completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return o(result);
    }

    public abstract Object o(Object result);
}
