package unnamed;

/**
 * Root of the handler classes; it declares no members.
 */
public abstract class AbstractHandler {
}
