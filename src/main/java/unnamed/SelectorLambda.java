package unnamed;

/**
 * Small one-argument lambdas. Kind 13: the item key factory of a lazy list item, giving the
 * captured key whatever the index. Kind 7: a scored detect candidate's score.
 */
public final class SelectorLambda implements UnaryFunction {
    public final int kind;
    public final Object captured;

    public SelectorLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /** A selector that captures nothing (kind 7: a scored detect candidate's score). */
    public SelectorLambda(int kind) {
        this(kind, null);
    }

    @Override
    public Object invoke(Object argument) {
        return kind == 7 ? ((CandidateEvaluation) argument).score : captured;
    }
}
