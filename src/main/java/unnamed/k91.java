package unnamed;

/** A mutable int that a lambda and its caller share. */
public final class k91 implements java.io.Serializable {
    public int a;
}
