/*
 * Reads one entry of a binary table layout, in which each table reaches its fields through a
 * vtable of offsets. The entry lives in the buffer of a MetadataRepo and is selected by
 * tableIndex. getTableView points a per-thread TableView at the entry. getCodepoint and toString
 * then read fields through fieldOffset. There is one view per thread, so each getTableView call on
 * that thread moves the same view to the calling instance's entry.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CharacterMapTable {
    /**
     * All instances share this view within a thread. Finish reading a view before asking another
     * instance for one on the same thread.
     */
    public static final ThreadLocal VIEW_CACHE = new ThreadLocal<>();
    public volatile int cachedView = 0;
    public final MetadataRepo source;
    public final int tableIndex;

    public CharacterMapTable(MetadataRepo source, int tableIndex) {
        this.source = source;
        this.tableIndex = tableIndex;
    }

    /**
     * Returns element i of the int vector in vtable slot 16, or 0 when that field is absent. The
     * int at the start of the vector is its length, elements begin 4 bytes later, and i must stay
     * below the length that toString reads.
     */
    public final int getCodepoint(int i) {
        TableReader tableView = getTableView();
        int a = tableView.fieldOffset(16);
        if (a != 0) {
            ByteBuffer byteBuffer = (ByteBuffer) tableView.buffer;
            int i2 = tableView.position + a;
            // Example: if the int at i2 is 20, the vector starts at i2+20 and element 2 is read at
            // i2+20+4+8.
            return byteBuffer.getInt((i * 4) + (byteBuffer.getInt(i2) + i2 + 4));
        }
        return 0;
    }

    /** Returns this thread's cached view, pointed at the entry with this table index. */
    public final TableView getTableView() {
        ThreadLocal threadLocal = VIEW_CACHE;
        TableView tableView = (TableView) threadLocal.get();
        if (tableView == null) {
            tableView = new TableView();
            threadLocal.set(tableView);
        }
        // Slot 6 of the source table is a vector of offsets to entries, and tableIndex picks one
        // of them.
        TableReader tableReader = (TableSource) this.source.table;
        int a = tableReader.fieldOffset(6);
        if (a != 0) {
            int i = a + tableReader.position;
            int i2 = ((ByteBuffer) tableReader.buffer).getInt(i);
            int i3 = i + 4 + i2;
            // Each slot stores an offset from itself, so the entry's absolute start is the slot's
            // position plus the value stored in it.
            int i4 = (this.tableIndex * 4) + i3;
            int i5 = ((ByteBuffer) tableReader.buffer).getInt(i4) + i4;
            ByteBuffer byteBuffer = (ByteBuffer) tableReader.buffer;
            tableView.buffer = byteBuffer;
            if (byteBuffer != null) {
                tableView.position = i5;
                // A table's first int is the backward distance to its vtable, and the vtable's
                // first short gives its size.
                int vtableStart = tableView.vtableStart = i5 - byteBuffer.getInt(i5);
                tableView.vtableSize = ((ByteBuffer) tableView.buffer).getShort(vtableStart);
                return tableView;
            }
            // With a null buffer the view is zeroed. When slot 6 is absent, the view keeps
            // whatever it pointed at before.
            tableView.position = 0;
            tableView.vtableStart = 0;
            tableView.vtableSize = 0;
        }
        return tableView;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        TableReader tableView = getTableView();
        // The id is the int in slot 4, printed in hex, or 0 when that slot is absent.
        int a = tableView.fieldOffset(4);
        sb.append(Integer.toHexString(a != 0 ? ((ByteBuffer) tableView.buffer).getInt(a + tableView.position) : 0));
        sb.append(", codepoints:");
        TableReader tableView2 = getTableView();
        int a2 = tableView2.fieldOffset(16);
        int i = 0;
        if (a2 != 0) {
            int i2 = a2 + tableView2.position;
            // This reads the length at the vector's start, which is the same spot getCodepoint
            // skips past.
            i = ((ByteBuffer) tableView2.buffer).getInt(((ByteBuffer) tableView2.buffer).getInt(i2) + i2);
        }
        for (int i3 = 0; i3 < i; i3++) {
            sb.append(Integer.toHexString(getCodepoint(i3)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
