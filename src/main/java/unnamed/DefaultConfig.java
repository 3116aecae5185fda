package unnamed;

/** A default configuration: the factory that makes its state cells from their initial values. */
public final class DefaultConfig {
    public final Function1 stateFactory;

    public DefaultConfig(Function1 stateFactory) {
        this.stateFactory = stateFactory;
    }
}
