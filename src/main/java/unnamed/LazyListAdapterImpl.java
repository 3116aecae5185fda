package unnamed;

/** A lazy list's item provider: the items of an {@link ItemSource}. */
public final class LazyListAdapterImpl {
    public final ItemSource source;

    public LazyListAdapterImpl(ItemSource source) {
        this.source = source;
    }

    public int getItemCount() {
        return source.getItemCount();
    }
}
