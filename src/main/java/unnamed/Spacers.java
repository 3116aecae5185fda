package unnamed;

/** Spacer(modifier): an empty layout node the modifier sizes, at its smallest otherwise. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(cq composer, Modifier modifier) {
        LayoutFunctions.layout(modifier, LayoutFunctions.LEAF_POLICY, null, composer);
    }

    /** {@link #spacer} under another name. */
    public static void addPlaceholder(cq composer, Modifier modifier) {
        spacer(composer, modifier);
    }
}
