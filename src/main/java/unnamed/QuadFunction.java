/*
 * Callable that combines four arbitrary arguments into a single result.
 */
package unnamed;

public interface QuadFunction extends Callable {
   Object combine(Object first, Object second, Object third, Object fourth);
}
