package unnamed;

/** A back-press callback's settings: which kind it is, whether it is enabled and what it controls. */
public final class SubscriptionConfig {
    public final int kind;
    public boolean enabled;
    public final Object controller;

    public SubscriptionConfig(int kind, boolean enabled, Object controller) {
        this.kind = kind;
        this.enabled = enabled;
        this.controller = controller;
    }
}
