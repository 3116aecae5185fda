package unnamed;

/** Path node: closes the current subpath back to its start. */
public final class Close extends PathCommand {
    public static final Close INSTANCE = new Close();

    private Close() {
        super(3);
    }
}
