package unnamed;

/** A growable array: the first b elements of a are its content. */
public final class qv0 {
    public Object[] a;
    public int b;

    public qv0(int capacity) {
        this.a = new Object[capacity];
    }
}
