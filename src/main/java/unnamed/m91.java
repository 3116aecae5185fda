package unnamed;

/** A mutable reference that a lambda and its caller share. */
public final class m91 implements java.io.Serializable {
    public Object a;
}
