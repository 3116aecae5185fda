package unnamed;

/** An item a list placed in its viewport: its index, its offset from the viewport's top and its height. */
public class VisibleItem {
    public final int index;
    public final int offset;
    public final int size;

    public VisibleItem(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
