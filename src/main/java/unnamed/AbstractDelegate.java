package unnamed;

/**
 * Root of the delegate classes; it declares no members.
 */
public abstract class AbstractDelegate {
}
