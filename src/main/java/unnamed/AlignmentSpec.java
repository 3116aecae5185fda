package unnamed;

/** {@link DefaultPainter} (an arrangement's group alignment by kind) under the name the grouped list uses. */
public final class AlignmentSpec extends DefaultPainter {
    public AlignmentSpec(int kind) {
        super(kind);
    }
}
