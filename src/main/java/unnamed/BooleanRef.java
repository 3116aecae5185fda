package unnamed;

/** A boolean a lambda can change in place (the standard library's Ref.BooleanRef). */
public final class BooleanRef {
    public boolean element;
}
