package unnamed;

/** The restart block of ViewUtils.RenderWithContent: composes the lazy item again with the same arguments. */
public final class ub implements Function2 {
    public final ItemSource items;
    public final Object stateHolder;
    public final int index;
    public final Object key;
    public final int changed;

    public ub(ItemSource items, Object stateHolder, int index, Object key, int changed) {
        this.items = items;
        this.stateHolder = stateHolder;
        this.index = index;
        this.key = key;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ViewUtils.RenderWithContent(items, stateHolder, index, key, (cq) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
