package unnamed;

/** A saver: how a value is saved into what a saved-state bundle holds (k) and made again from it (restore). */
public interface de1 {
    Object k(jd1 scope, Object value);

    Object restore(Object saved);
}
