package unnamed;

/** Statics that add semantics to a modifier. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    /** modifier then a semantics node whose properties block runs on the layout node's config. */
    public static rr0 semantics(Modifier modifier, boolean mergeDescendants, Function properties) {
        return modifier.then(new SemanticsElement(mergeDescendants, properties));
    }
}
