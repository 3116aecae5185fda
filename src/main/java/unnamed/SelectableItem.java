package unnamed;

/** One choice of a grouped list: the key it is picked by and the label it shows. */
public final class SelectableItem {
    public final Object key;
    public final String label;

    public SelectableItem(Object key, String label) {
        this.key = key;
        this.label = label;
    }
}
