package unnamed;

/** A suspend lambda's frame ({@link BaseContinuation}) in the form whose create takes and gives a {@link ResumeHandle}. */
public abstract class CoroutineBlock extends BaseContinuation {
    public CoroutineBlock(int arity, ResumeHandle completion) {
        super(arity, completion);
    }

    /** A fresh frame of this lambda for completion, with value as its receiver. */
    public abstract ResumeHandle create(ResumeHandle completion, Object value);

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return create((ResumeHandle) completion, value);
    }
}
