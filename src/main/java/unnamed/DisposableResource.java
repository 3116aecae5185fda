package unnamed;

/**
 * Something released once with dispose, e.g. when its holder is cancelled or forgotten.
 */
public interface DisposableResource {
    void dispose();
}
