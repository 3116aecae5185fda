package unnamed;

/** The frame callback of an animation run that is given none: it does nothing. */
public final class NoOpFrameCallback implements Function {
    public final int kind;

    public NoOpFrameCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope) {
        return Unit.instance;
    }
}
