/*
 * Holds one shared ComposableLambda with a fixed key and Key.content.
 */
package unnamed;

public abstract class SpringDefaults {
    public static final ComposableLambda defaultSpring = new ComposableLambda(-1759434350, false, Key.content);
}
