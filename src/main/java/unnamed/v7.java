package unnamed;

/** A one-argument function under its short name: d(value) gives the result. */
public interface v7 {
    Object d(Object value);
}
