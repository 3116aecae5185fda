/*
 * Declares an abstract AbstractDelegate subclass that adds no members.
 */
package unnamed;

public abstract class BaseDelegate extends AbstractDelegate {
}
