package unnamed;

/** A mutable reference that a lambda and its caller share. */
public final class m91 {
    public Object a;
}
