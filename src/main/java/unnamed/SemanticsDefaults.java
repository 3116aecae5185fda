package unnamed;

/** Default semantics callbacks: NO_OP does nothing. */
public final class SemanticsDefaults {
    public static final ActionHandler NO_OP = new ActionHandler(17);

    private SemanticsDefaults() {
    }
}
