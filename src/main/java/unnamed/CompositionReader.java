package unnamed;

/** Reads composition locals: readLocal is consume under another name. */
public interface CompositionReader {
    Object consume(Object local);

    default Object readLocal(Object local) {
        return consume(local);
    }
}
