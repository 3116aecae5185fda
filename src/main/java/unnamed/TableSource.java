package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** The root table of a flat buffer. */
public final class TableSource extends TableReader {
    public TableSource(ByteBuffer data) {
        buffer = data.order(ByteOrder.LITTLE_ENDIAN);
        position = data.getInt(data.position()) + data.position();
        vtableStart = position - data.getInt(position);
        vtableSize = data.getShort(vtableStart);
    }
}
