package unnamed;

/**
 * Root of the flag classes; it declares no members.
 */
public abstract class FlagBase {
}
