package unnamed;

import java.nio.ByteBuffer;

/**
 * A table in a little-endian flat buffer: position is the table's start, and the vtable before it
 * gives each field's offset from that start.
 */
public abstract class TableReader {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;

    /** The offset of the field whose vtable entry is at vtableOffset, or 0 when the table lacks it. */
    public final int fieldOffset(int vtableOffset) {
        if (vtableOffset < vtableSize) {
            return buffer.getShort(vtableStart + vtableOffset);
        }
        return 0;
    }
}
