/*
 * Declares no members of its own; it only extends BaseFunction.
 */
package unnamed;

public interface ValueObserver extends BaseFunction {

}
