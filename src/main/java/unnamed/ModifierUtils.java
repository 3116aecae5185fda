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
}
