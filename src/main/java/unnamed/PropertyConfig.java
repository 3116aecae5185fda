package unnamed;

/**
 * A semantics configuration as the autofill side reads it; entries is the configuration itself,
 * its properties by key. Every configuration a layout node gives is one.
 */
public final class PropertyConfig extends ToggleHandler3 {
    public final PropertyConfig entries = this;
}
