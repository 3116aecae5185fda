package unnamed;

/** The composer's companion under its short name: a is the empty-slot marker. */
public final class wp {
    public static final EmptyMarker a = ComposerConstants.EMPTY;

    private wp() {
    }
}
