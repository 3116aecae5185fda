package unnamed;

/** An item a list placed in its viewport, under the name the scroll checks use. */
public final class VisibleItem extends ListItemInfo {
    public VisibleItem(int index, int offset, int size) {
        super(index, offset, size);
    }
}
