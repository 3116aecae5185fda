package unnamed;

/**
 * Hands each preview frame to two listeners in turn. Kind 1 is the copy the preview view factory
 * installs and kind 0 the one its update installs; both do the same.
 */
public final class ForkingConsumer implements r50 {
    public final Function first;
    public final Function second;
    public final int kind;

    public ForkingConsumer(Function first, Function second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frame) {
        first.apply(frame);
        second.apply(frame);
        return Unit.INSTANCE;
    }
}
