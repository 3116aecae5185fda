/*
 * Adapts one of two labeled control composables to a two-argument lambda so it can be re-invoked
 * with just a composer. Variant 0 calls the primary control and any other variant calls the
 * secondary one, both with the arguments captured at construction.
 */
package unnamed;

public final class ComposeWrapper extends Lambda implements Function2 {
    public final int variant;
    public final boolean flag;
    public final OutputFormat modifier;
    public final AlphaBuilder shape;
    public final InputState state;
    public final String label;
    public final ComposableLambda content;
    public final int flags;

    public ComposeWrapper(boolean flag, OutputFormat modifier, AlphaBuilder shape, InputState state, String label, ComposableLambda content, int flags, int variant) {
        super(2);
        this.variant = variant;
        this.flag = flag;
        this.modifier = modifier;
        this.shape = shape;
        this.state = state;
        this.label = label;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object o) {
        int variant = this.variant;
        Unit unit = Unit.instance;
        int flags = this.flags;
        switch (variant) {
            case 0: {
                Composer composer = (Composer)obj;
                ((Number)o).intValue();
                // Sets the low bit of the captured flags before refreshing them; the int passed as
                // the second argument is unboxed, but its value is not used.
                int updatedFlags = RecomposeFlags.updateChangedFlags(flags | 1);
                LabeledControls.primaryControl(flag, modifier, shape, state, label, content, composer, updatedFlags);
                return unit;
            }
            default: {
                Composer composer = (Composer)obj;
                ((Number)o).intValue();
                int updatedFlags = RecomposeFlags.updateChangedFlags(flags | 1);
                LabeledControls.secondaryControl(flag, modifier, shape, state, label, content, composer, updatedFlags);
                return unit;
            }
        }
    }
}
