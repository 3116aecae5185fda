package unnamed;

/** Corner size constants. */
public final class QuadTo {
    /** The zero corner: a square corner. */
    public static final SpecSize overflow = new SpecSize(0f, false);

    private QuadTo() {
    }
}
