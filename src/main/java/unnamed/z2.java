package unnamed;

import android.graphics.Typeface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;

/**
 * The emoji data: the typeface drawing them, the metadata list read from a FlatBuffers buffer, each
 * emoji's chars two per index in b, and the emoji by code point in a.
 */
public final class z2 {
    public final HashMap<Integer, nt1> a = new HashMap<>();
    public final char[] b;
    public final kq0 c = new kq0();
    public final Typeface d;

    public z2(Typeface typeface, ByteBuffer metadata) {
        this.d = typeface;
        metadata.order(ByteOrder.LITTLE_ENDIAN);
        c.assign(metadata.getInt(metadata.position()) + metadata.position(), metadata);
        int offset = c.a(6);
        int count = offset != 0 ? c.vectorLength(offset) : 0;
        this.b = new char[count * 2];
        for (int i = 0; i < count; i++) {
            nt1 emoji = new nt1(this, i);
            int id = emoji.getId();
            Character.toChars(id, b, i * 2);
            a.put(id, emoji);
        }
    }
}
