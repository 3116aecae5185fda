/*
 * Draw lambda for a progress bar. It reads the progress from the CancelSignal, draws a track
 * segment in trackColor from just past the progress plus a gap up to 1.0, draws the indicator in
 * indicatorColor from 0 to the progress, and finally calls afterDraw. Dimensions come from the low
 * and high 32-bit halves of drawScope.c(), read as floats.
 */
package unnamed;

public final class RangeSliderDrawer implements Function1 {
    public final int mode;
    public final float gap;
    public final CancelSignal progress;
    public final long trackColor;
    public final long indicatorColor;
    public final Function1 afterDraw;

    public RangeSliderDrawer(int mode, float gap, CancelSignal progress, long trackColor, long indicatorColor, Function1 afterDraw) {
        this.mode = mode;
        this.gap = gap;
        this.progress = progress;
        this.trackColor = trackColor;
        this.indicatorColor = indicatorColor;
        this.afterDraw = afterDraw;
    }

    @Override
    public final Object invoke(Object obj) {
        my drawScope = (my) obj;
        float floatValue = Float.intBitsToFloat((int) (drawScope.c() & 4294967295L));
        int i = this.mode;
        // mode 非 0 且高度不大于宽度时，间隔额外加上高度
        float s0 = (i == 0 || Float.intBitsToFloat((int) (drawScope.c() & 4294967295L)) > Float.intBitsToFloat((int) (drawScope.c() >> 32))) ? this.gap : this.gap + drawScope.s0(floatValue);
        float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.c() >> 32));
        CancelSignal cancelSignal = this.progress;
        float floatValue2 = ((Number) cancelSignal.invoke()).floatValue();
        // The track starts at progress + min(progress, gap / s0 of the high half). With a progress
        // of 0.3 and a ratio of 0.05 it starts at 0.35; with a ratio of 0.5, min picks 0.3 and it
        // starts at 0.6.
        float min = Math.min(floatValue2, s0 / drawScope.s0(intBitsToFloat)) + floatValue2;
        // The track is skipped once its start exceeds 1.0, so a full bar draws only the indicator.
        if (min <= 1.0f) {
            LoadingIndicators.drawSegment(drawScope, min, 1.0f, this.trackColor, floatValue, i);
        }
        // Drawn after the track, so the indicator sits on top of it.
        LoadingIndicators.drawSegment(drawScope, 0.0f, floatValue2, this.indicatorColor, floatValue, i);
        // Called last, so it draws over both segments.
        this.afterDraw.invoke(drawScope);
        return Unit.INSTANCE;
    }
}
