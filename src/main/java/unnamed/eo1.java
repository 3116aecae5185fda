package unnamed;

/**
 * A suspend lambda's frame under its short names: k makes a fresh frame (create), o runs its
 * step (invokeSuspend).
 */
public abstract class eo1 extends BaseContinuation {
    public eo1(int arity, rs completion) {
        super(arity, (Continuation) completion);
    }

    public rs k(rs completion, Object receiver) {
        return super.create((Continuation) completion, receiver);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return (Continuation) k(completion, value);
    }

    public Object o(Object result) {
        return super.setValueAndNotify(result);
    }

    @Override
    public Object setValueAndNotify(Object result) {
        return o(result);
    }
}
