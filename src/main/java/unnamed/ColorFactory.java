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

    /** Modifier.aspectRatio: the modifier, then sized at width / height = ratio. */
    public static rr0 aspectRatio(Modifier modifier, float ratio) {
        return modifier.then(new AspectRatioModifier(ratio));
    }

    /** Color(argb): the packed colour of a 0xAARRGGBB value. */
    public static long colorOf(long argb) {
        return ColorMath.fromArgb(argb);
    }
}
