package unnamed;

/**
 * The indeterminate bar's drawing: two segments in the indicator colour run from their tail to their
 * head (fractions of the width), and the track fills what lies around them, gapSize dp apart.
 */
public final class PulseDrawer implements Function1 {
    public final int strokeCap;
    public final float gapSize;
    public final ReadOnlyState firstHead;
    public final long trackColor;
    public final ReadOnlyState firstTail;
    public final long color;
    public final ReadOnlyState secondHead;
    public final ReadOnlyState secondTail;

    public PulseDrawer(int strokeCap, float gapSize, Property firstHead, long trackColor, Property firstTail, long color, Property secondHead, Property secondTail) {
        this.strokeCap = strokeCap;
        this.gapSize = gapSize;
        this.firstHead = firstHead;
        this.trackColor = trackColor;
        this.firstTail = firstTail;
        this.color = color;
        this.secondHead = secondHead;
        this.secondTail = secondTail;
    }

    @Override
    public Object invoke(Object obj) {
        my scope = (my) obj;
        float width = Float.intBitsToFloat((int) (scope.c() >> 32));
        float height = Float.intBitsToFloat((int) (scope.c() & 4294967295L));
        // A round or square cap on a bar wider than tall widens the gap by the stroke (the bar's height).
        float gap = (strokeCap == 0 || height > width ? gapSize : gapSize + scope.s0(height)) / scope.s0(width);
        float head1 = ((Number) firstHead.getValue()).floatValue();
        float tail1 = ((Number) firstTail.getValue()).floatValue();
        float head2 = ((Number) secondHead.getValue()).floatValue();
        float tail2 = ((Number) secondTail.getValue()).floatValue();
        if (head1 < 1f - gap) {
            LoadingIndicators.drawSegment(scope, head1 > 0f ? head1 + gap : 0f, 1f, trackColor, height, strokeCap);
        }
        if (head1 - tail1 > 0f) {
            LoadingIndicators.drawSegment(scope, head1, tail1, color, height, strokeCap);
        }
        if (tail1 > gap) {
            LoadingIndicators.drawSegment(scope, head2 > 0f ? head2 + gap : 0f, tail1 < 1f ? tail1 - gap : 1f, trackColor, height, strokeCap);
        }
        if (head2 - tail2 > 0f) {
            LoadingIndicators.drawSegment(scope, head2, tail2, color, height, strokeCap);
        }
        if (tail2 > gap) {
            LoadingIndicators.drawSegment(scope, 0f, tail2 < 1f ? tail2 - gap : 1f, trackColor, height, strokeCap);
        }
        return Unit.INSTANCE;
    }
}
