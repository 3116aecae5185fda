package unnamed;

/** The composer's empty slot marker, as the grouped list reads it. */
public final class RuntimeHelper {
    private RuntimeHelper() {
    }

    /** What rememberedValue gives for a slot that holds nothing yet. */
    public static final SlotMarker emptyMarker = ComposerConstants.EMPTY;
}
