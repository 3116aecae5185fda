package unnamed;

/** The ripple's composition local: the RippleConfiguration in effect, null turning ripples off. */
public final class RippleLocals {
    /** By default a configuration with no colour of its own. */
    public static final ProvidableLocal configurationKey = new ProvidableLocal(() -> new RippleConfiguration());

    private RippleLocals() {
    }
}
