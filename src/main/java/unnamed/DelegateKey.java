package unnamed;

/**
 * A key a delegate is found by; IndexedDelegateKey adds a position to one.
 */
public abstract class DelegateKey {
}
