package unnamed;

/** Small placement blocks told apart by kind; kind 29 (an empty box) places nothing. */
public final class o1 implements r50 {
    public final int kind;

    public o1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
