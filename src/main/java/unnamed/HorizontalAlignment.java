package unnamed;

/** {@link AlignmentVertical} under another name. */
public final class HorizontalAlignment extends AlignmentVertical {
    public HorizontalAlignment(float bias) {
        super(bias);
    }
}
