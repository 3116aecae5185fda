package unnamed;

/**
 * Root of ZeroValueBase; it declares no members.
 */
public abstract class bt {
}
