package unnamed;

/** Statics that add semantics to a modifier. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    /** modifier then a semantics node whose properties block runs on the layout node's config. */
    public static rr0 semantics(Modifier modifier, boolean mergeDescendants, Function properties) {
        return modifier.then(new SemanticsElement(mergeDescendants, properties));
    }

    /** The semantics of a lazy layout (scroll axis, scroll actions); the semantics here keeps none of them, so modifier is returned as is. */
    public static Modifier lazyLayoutSemantics(Modifier modifier, PropertyRef itemProvider, PanelSemanticsState state, Orientation axis, boolean enabled) {
        return modifier;
    }
}
