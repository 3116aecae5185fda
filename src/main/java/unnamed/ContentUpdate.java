package unnamed;

/** The replay of a holder's Content with its changed bits (kind 4: ComposeStateHolder). */
public final class ContentUpdate implements Function2 {
    public final int changed;
    public final int kind;
    public final Object owner;

    public ContentUpdate(int changed, int kind, Object owner) {
        this.changed = changed;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ((ComposeStateHolder) owner).Content((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed) | 1);
        return Unit.INSTANCE;
    }
}
