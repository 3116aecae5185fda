package unnamed;

/**
 * Each invoke runs on a fresh copy bound to the given continuation, so this instance is never
 * reused.
 */
public final class ValueUpdater extends BaseContinuation implements UnaryFunction {
    public final Object value;
    public final Painter owner;

    public ValueUpdater(Painter painter, Object value, Continuation completion) {
        super(1, completion);
        this.owner = painter;
        this.value = value;
    }

    @Override
    public final Object invoke(Object continuation) {
        ValueUpdater valueUpdater = new ValueUpdater(this.owner, this.value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        valueUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        ClampUtils.throwOnFailure(data);
        Painter painter = this.owner;
        // Prepares the painter before computing, and both state holders receive the same computed
        // value.
        Painter.prepare(painter);
        Object compute = Painter.compute(painter, this.value);
        painter.stateHolder.state.setValue(compute);
        painter.current.setValue(compute);
        return Unit.INSTANCE;
    }
}
