package unnamed;

/** A semantics properties block by kind; kind 20 (the donation chip's) sets nothing, so the chip's node only groups its badge and label. */
public final class SemanticsBlock implements Function1 {
    public final int kind;

    public SemanticsBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object config) {
        return Unit.INSTANCE;
    }
}
