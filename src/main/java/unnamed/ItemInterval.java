package unnamed;

/**
 * One interval of a lazy list's content (Compose's LazyListInterval): the item key of an index
 * (null: the index is the key), its content type, and the composable item lambda called with the
 * item scope, the index within the interval, the composer and the changed bits.
 */
public final class ItemInterval {
    public final Function key;
    public final Function type;
    public final QuadFunction item;

    public ItemInterval(Function key, Function type, QuadFunction item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
