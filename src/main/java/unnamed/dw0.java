package unnamed;

import java.util.AbstractList;
import java.util.List;

/** A MutableVector seen as a list (androidx's MutableVector.asMutableList), a the vector. */
public final class dw0 extends AbstractList {
    public final gw0 a;

    public dw0(gw0 a) {
        this.a = a;
    }

    /** A list of the given items. */
    public static dw0 of(List items) {
        gw0 vector = new gw0();
        for (Object item : items) {
            vector.b(item);
        }
        return new dw0(vector);
    }

    @Override
    public Object get(int index) {
        return a.a[index];
    }

    @Override
    public int size() {
        return a.c;
    }
}
