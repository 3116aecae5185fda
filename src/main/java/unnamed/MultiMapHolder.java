package unnamed;

/** A map of keys to several values. */
public final class MultiMapHolder {
    public final java.util.Map map = new java.util.HashMap();
}
