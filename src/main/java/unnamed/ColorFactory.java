package unnamed;

/**
 * Static helpers merged under one name; here the autofill content types.
 */
public final class ColorFactory {
    private ColorFactory() {
    }

    /** The autofill content type for an Android autofill hint. */
    public static AutofillHint of(String androidAutofillHint) {
        return new AutofillHint(androidAutofillHint);
    }

    /** The owner view node is attached to. */
    public static ComposeOwner findRoot(ModifierNode node) {
        return node.layoutNode.owner;
    }
}
