/*
 * Wraps one removed ItemRecord; toString renders it as Removed[item].
 */
package unnamed;

public final class RemovedItem {
    public final ItemRecord item;

    public RemovedItem(ItemRecord item) {
        this.item = item;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.item + ']';
    }
}
