package unnamed;

import java.nio.ByteBuffer;

/**
 * A table in a FlatBuffers buffer: a is the table's position, d the buffer, b and c its vtable's
 * start and size.
 */
public class kq0 {
    public int a;
    public int b;
    public int c;
    public ByteBuffer d;

    /** Points this table at the one starting at position in the buffer. */
    public final void assign(int position, ByteBuffer buffer) {
        d = buffer;
        a = position;
        b = position - buffer.getInt(position);
        c = buffer.getShort(b);
    }

    /** The offset of the field at the vtable offset, relative to the table, or 0 when absent. */
    public final int a(int vtableOffset) {
        return vtableOffset < c ? d.getShort(b + vtableOffset) : 0;
    }

    /** The position of the vector's first element, for the vector field at the table offset. */
    public final int vector(int offset) {
        int position = offset + a;
        return position + d.getInt(position) + 4;
    }

    public final int vectorLength(int offset) {
        int position = offset + a;
        return d.getInt(position + d.getInt(position));
    }
}
