package unnamed;

/**
 * Root of the placeholder classes; it declares no members.
 */
public abstract class PlaceholderBase {
}
