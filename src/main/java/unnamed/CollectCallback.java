package unnamed;

/** What a collector adapter calls with each value before handing it on; false drops the value. */
public interface CollectCallback {
    boolean accept(Object value);
}
