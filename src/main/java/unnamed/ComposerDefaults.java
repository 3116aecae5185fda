package unnamed;

/** {@link ComposerConstants} under the name the gallery rows read the empty slot marker by. */
public final class ComposerDefaults {
    /** The value of a slot nothing was remembered in. */
    public static final EmptyMarker EMPTY = ComposerConstants.EMPTY;

    private ComposerDefaults() {
    }
}
