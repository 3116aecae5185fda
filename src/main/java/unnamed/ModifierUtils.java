package unnamed;

public abstract class ModifierUtils {
    public static final LocalProvider defaultModifier;

    public static final OutputFormat appendIfNotNull(OutputFormat base, ActorScope vectorScope, Decoration consumer) {
        // A null consumer leaves base unchanged, so no element is appended.
        if (consumer == null) return base;
        else return base.then(new DecorationElement(vectorScope, consumer));
    }

    static {
        DefaultValueFactory factory = new DefaultValueFactory(11);
        defaultModifier = new LocalProvider(factory);
    }

    /** {@link ModifierChains#materialize} under the name the viewer calls. */
    public static rr0 materialize(cq composer, Modifier modifier) {
        return ModifierChains.materialize(composer, modifier);
    }

    /** {@link ModifierChains#background} under the name the viewer calls. */
    public static rr0 background(Modifier modifier, long color, MeasureFactory shape) {
        return ModifierChains.background(modifier, color, shape);
    }

    /** {@link ModifierChains#backgroundBrush} under the name the viewer calls. */
    public static rr0 backgroundBrush(Modifier modifier, Brush brush) {
        return ModifierChains.backgroundBrush(modifier, brush);
    }
}
