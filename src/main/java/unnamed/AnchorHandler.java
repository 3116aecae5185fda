package unnamed;

/** The disposable effect of a lazy item's content: when the item leaves, its cached content is dropped. */
public final class AnchorHandler implements Function1 {
    public final int kind;
    public final AnchorRecord record;

    public AnchorHandler(int kind, AnchorRecord record) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public Object invoke(Object scope) {
        return (Releasable) () -> record.content = null;
    }
}
