/*
 * Draws a chart onto the draw context handed to g. It first draws five evenly spaced vertical grid
 * lines, then, when drawBars is set, a filled band and a stroked line for each of the three point
 * lists. Last, it draws the connecting lines built from segments. The size comes packed in one
 * long as two float bit patterns.
 */
package unnamed;

import java.util.List;

public final class ChartGridDrawer implements r50 {
    public final boolean drawBars;
    public final List primaryPoints;
    public final List secondaryPoints;
    public final List tertiaryPoints;
    public final List segments;

    public ChartGridDrawer(boolean drawBars, List primaryPoints, List secondaryPoints, List tertiaryPoints, List segments) {
        this.drawBars = drawBars;
        this.primaryPoints = primaryPoints;
        this.secondaryPoints = secondaryPoints;
        this.tertiaryPoints = tertiaryPoints;
        this.segments = segments;
    }

    @Override
    public final Object g(Object obj) {
        my drawContent = (my) obj;
        drawContent.getClass();
        // The low 32 bits hold the height and the high 32 bits hold the width. The height is cut
        // by 2 because grid lines start at y = 2, and plotHeight leaves a further 2 below that.
        float height = Float.intBitsToFloat((int) (drawContent.c() & 0xffffffffL)) - 2.0F;
        float width = Float.intBitsToFloat((int) (drawContent.c() >> 32));
        float plotHeight = height - 2.0F;

        // Vertical grid lines
        for (int i = 0; i < 5; i++) {
            // The lines are spaced at quarters of the width. With width 400, they fall at 0, 100,
            // 200, 300 and 400. The two edge lines use alpha 0.22 and the three inner lines use
            // 0.1.
            float x = i * width / 4.0F;
            // Each end point is packed like the size: x bit pattern in the high half, y bit
            // pattern in the low half.
            my.I(drawContent, kn.c(i != 0 && i != 4 ? 0.1F : 0.22F, kn.c),
                    (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(2.0F) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL, 1.0F, 1, 480);
        }

        if (drawBars) {
            // Fills go first so that the lines drawn after them sit on top.
            CameraComponents.drawSeriesFill(drawContent, width, height, plotHeight, primaryPoints, kn.c(0.55F, rz1.c(4294914096L)));
            CameraComponents.drawSeriesFill(drawContent, width, height, plotHeight, secondaryPoints, kn.c(0.55F, rz1.c(4281917563L)));
            CameraComponents.drawSeriesFill(drawContent, width, height, plotHeight, tertiaryPoints, kn.c(0.55F, rz1.c(4283272191L)));
            
            CameraComponents.drawSeriesLine(drawContent, width, height, plotHeight, primaryPoints, kn.c(0.85F, rz1.c(4294928488L)));
            CameraComponents.drawSeriesLine(drawContent, width, height, plotHeight, secondaryPoints, kn.c(0.85F, rz1.c(4285526182L)));
            CameraComponents.drawSeriesLine(drawContent, width, height, plotHeight, tertiaryPoints, kn.c(0.85F, rz1.c(4286754559L)));
        }

        // With fewer than two segments there is nothing to connect, so no lines are drawn.
        if (segments.size() >= 2) {
            for (m21 linePoints : (List<m21>) dn.v0(CameraComponents.segmentPoints(width, height, plotHeight, segments))) {
                // Each pair's a and b give the start and end offsets of one line, drawn 1.3 wide.
                my.I(drawContent, kn.c(0.94F, kn.c), ((ky0) linePoints.a).a, ((ky0) linePoints.b).a, 1.3F, 1, 480);
            }
        }

        return eu1.a;
    }
}
