package unnamed;

/**
 * The replay of a composable call with two captured arguments and its changed bits; kind picks
 * the call: 1 a two-argument composable lambda, 4 a saveable map's Content.
 */
public final class ArgsCapture implements Function2 {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public ArgsCapture(Object owner, Object first, Object second, int changed, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed) | 1;
        if (kind == 4) {
            ((SaveableRegistry) owner).Content(first, (ComposableLambda) second, (Composer) composer, flags);
        } else {
            ((ComposableLambda) owner).invokeWithTwoArgs(first, second, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
