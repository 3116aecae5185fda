package unnamed;

/** The composer's empty-slot marker under the names composable code reads it by. */
public final class Composables {
    public static final EmptyMarker EMPTY = ComposerConstants.EMPTY;
    public static final EmptyMarker EMPTY_MARKER = ComposerConstants.EMPTY;
    public static final EmptyMarker MARKER = ComposerConstants.EMPTY;
    public static final EmptyMarker empty = ComposerConstants.EMPTY;
    public static final EmptyMarker emptySlot = ComposerConstants.EMPTY;

    private Composables() {
    }
}
