package unnamed;

/** The box scope and the alignments under the names the viewer takes them by ({@link ControlSessionChecker}'s). */
public final class AlignmentScope {
    public static final AlignmentScope INSTANCE = new AlignmentScope();
    public static final BoxAlignment TOP_START = ControlSessionChecker.TOP_START;
    public static final BoxAlignment TOP_CENTER = new BoxAlignment(0f, -1f);
    public static final BoxAlignment CENTER = ControlSessionChecker.CENTER;
    public static final BoxAlignment BOTTOM_CENTER = ControlSessionChecker.BOTTOM_CENTER;
    public static final HorizontalAlignment START = ControlSessionChecker.START;
    public static final Scheme CENTER_VERTICALLY = ControlSessionChecker.CENTER_VERTICALLY;

    private AlignmentScope() {
    }

    /** Puts the child of modifier at alignment in the box ({@link ControlSessionChecker#align}). */
    public rr0 align(Modifier modifier, Alignment alignment) {
        return ControlSessionChecker.boxScope.align(modifier, alignment);
    }
}
