package unnamed;

/** An item (or page) a list placed in its viewport: its index, its offset from the viewport's start and its size. */
public class ListItemInfo {
    public final int index;
    public final int offset;
    public final int size;

    public ListItemInfo(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
