package unnamed;

/**
 * A suspended function's frame whose step is written under one of several names: invokeSuspend,
 * resumeSuspend, resume or setValueAndNotify; a subclass writes one, and the frame runs it. It is
 * also a Kotlin continuation, so a Java step hands itself to a Kotlin suspend function.
 */
public abstract class Continuation2 extends ContinuationImpl implements kotlin.coroutines.Continuation {
    public Continuation2(rs completion) {
        super(completion);
    }

    public Continuation2(rs completion, zs context) {
        super(completion, context);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return resumeSuspend(result);
    }

    public Object resumeSuspend(Object result) {
        return resume(result);
    }

    public Object resume(Object result) {
        return setValueAndNotify(result);
    }

    public Object setValueAndNotify(Object result) {
        throw new IllegalStateException(getClass().getName() + " has no step");
    }
}
