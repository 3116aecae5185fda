package unnamed;

/** Takes a result once it is stored. */
public interface ResultCallback {
    void accept(Object value);
}
