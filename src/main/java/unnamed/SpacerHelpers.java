package unnamed;

/** Spacer under the name the grouped list calls ({@link ClampUtils#Spacer}). */
public final class SpacerHelpers {
    private SpacerHelpers() {
    }

    /** Spacer(modifier): an empty node the modifier sizes. */
    public static void Spacer(cq composer, Modifier modifier) {
        ClampUtils.Spacer(composer, modifier);
    }
}
