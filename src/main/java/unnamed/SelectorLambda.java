package unnamed;

/**
 * Small one-argument lambdas. Kind 13: the item key factory of a lazy list item, giving the
 * captured key whatever the index.
 */
public final class SelectorLambda implements UnaryFunction {
    public final int kind;
    public final Object captured;

    public SelectorLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object argument) {
        return captured;
    }
}
