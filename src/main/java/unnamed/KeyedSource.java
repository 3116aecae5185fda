package unnamed;

/** Gives the value stored under a long key. */
public interface KeyedSource {
    Object get(long key);
}
