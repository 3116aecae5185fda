package unnamed;

/**
 * The frame of a suspend lambda: create makes a fresh frame bound to a completion and a
 * receiver, and its arity is the lambda's (receiver and continuation counted).
 */
public abstract class BaseContinuation extends Continuation2 {
    public final int arity;

    public BaseContinuation(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public BaseContinuation(Continuation completion) {
        this(-1, completion);
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return completion == null ? "suspend lambda " + getClass().getName() : super.toString();
    }
}
