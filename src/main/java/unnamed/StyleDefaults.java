/*
 * Holds one shared StaticLocal whose default comes from DefaultFactory.instance.
 */
package unnamed;

public abstract class StyleDefaults {
    public static final StaticLocal defaultEffect = new StaticLocal(DefaultFactory.instance);
}
