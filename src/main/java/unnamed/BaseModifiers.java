package unnamed;

/** The progress bars' base modifier: the bar's semantics merged into one node, its layout left as it is. */
public final class BaseModifiers {
    public static final rr0 DEFAULT = SemanticsModifiers.semantics(OutputFormat.instance, true, builder -> Unit.INSTANCE);

    private BaseModifiers() {
    }
}
