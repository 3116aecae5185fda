package unnamed;

/** The composer's marker for a slot that holds no remembered value yet. */
public final class ComposerConstants {
    public static final EmptyMarker EMPTY = new EmptyMarker();

    private ComposerConstants() {
    }
}
