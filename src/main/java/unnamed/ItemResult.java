package unnamed;

/** The entries an anchored list shows, in order. */
public final class ItemResult {
    public final java.util.List items;

    public ItemResult(java.util.List items) {
        this.items = items;
    }
}
