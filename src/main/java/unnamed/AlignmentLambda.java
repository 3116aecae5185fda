package unnamed;

/** An arrangement's alignment of its group ({@link DefaultPainter}) under the name the viewer builds it by; kind 1 is the start. */
public final class AlignmentLambda extends DefaultPainter {
    public AlignmentLambda(int kind) {
        super(kind);
    }
}
