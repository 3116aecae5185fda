package unnamed;

import java.nio.ByteBuffer;

/**
 * One emoji of a z2 repository: a is its index in the metadata list and its chars' position / 2.
 */
public final class nt1 {
    public final int a;
    public final z2 b;

    public nt1(z2 repo, int index) {
        this.b = repo;
        this.a = index;
    }

    /** The metadata item of this emoji (fields: 4 id, 12 width, 14 height). */
    public kq0 b() {
        kq0 list = b.c;
        kq0 item = new kq0();
        int offset = list.a(6);
        if (offset != 0) {
            ByteBuffer buffer = list.d;
            int element = list.vector(offset) + a * 4;
            item.assign(element + buffer.getInt(element), buffer);
        }
        return item;
    }

    /** The emoji's code point. */
    public int getId() {
        kq0 item = b();
        int offset = item.a(4);
        return offset != 0 ? item.d.getInt(offset + item.a) : 0;
    }
}
