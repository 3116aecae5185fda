package unnamed;

import java.util.Iterator;

/**
 * Iterator over a flat array: a is the array, b the end index, c the cursor; subclasses read the
 * entries in next.
 */
public abstract class at1 implements Iterator {
    public Object[] a = new Object[0];
    public int b;
    public int c;

    @Override
    public final boolean hasNext() {
        return this.c < this.b;
    }
}
