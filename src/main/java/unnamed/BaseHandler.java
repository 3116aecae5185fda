/*
 * Declares an abstract AbstractHandler subclass that adds no members.
 */
package unnamed;

public abstract class BaseHandler extends AbstractHandler {
}
