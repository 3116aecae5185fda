package unnamed;

/** The replay of a one-argument composable lambda's call: the lambda, its argument and its changed bits. */
public final class InvokeRef implements Function2 {
    public final int changed;
    public final int kind;
    public final ComposableLambda lambda;
    public final Object argument;

    public InvokeRef(int changed, int kind, ComposableLambda lambda, Object argument) {
        this.changed = changed;
        this.kind = kind;
        this.lambda = lambda;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        lambda.invokeWithArg(argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed) | 1);
        return Unit.INSTANCE;
    }
}
