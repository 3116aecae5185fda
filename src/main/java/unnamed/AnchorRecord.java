package unnamed;

/** A lazy item's cached content: where the item last was (index) and its key. */
public final class AnchorRecord {
    public int index;
    public final Object key;
    public Object content;

    public AnchorRecord(int index, Object key) {
        this.index = index;
        this.key = key;
    }
}
