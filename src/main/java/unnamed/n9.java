package unnamed;

/** A lazy item's content: item index of items, under its key. */
public final class n9 implements Function2 {
    public final int index;
    public final ItemSource items;
    public final Object key;

    public n9(int index, ItemSource items, Object key) {
        this.index = index;
        this.items = items;
        this.key = key;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        cq composer = (cq) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            items.bind(index, key, (Composer) composer, 0);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
