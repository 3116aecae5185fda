/*
 * Builds one DefaultConfig, from StateFactory(3), and one DefaultRegistry when the class loads;
 * all callers share them.
 */
package unnamed;

public abstract class SharedDefaults {

    public static final DefaultConfig defaultConfig;

    public static final DefaultRegistry defaultRegistry;

    static {
        StateFactory stateFactory = new StateFactory(3);
        defaultConfig = new DefaultConfig(stateFactory);
        defaultRegistry = new DefaultRegistry();
    }
}
