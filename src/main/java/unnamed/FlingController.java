package unnamed;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

/**
 * The node of a stretch overscroll: it takes pointer input through its pointer node and, after
 * the content, draws the controller's edge effects at the container's edges (a left or right one
 * rotated), inset by the padding when one is given; it draws again while an effect animates.
 */
public final class FlingController extends DelegatingNode implements ContentDrawer {
    public final StretchOverscrollController controller;
    public final EdgeEffects edges;
    public final Padding padding;

    public FlingController(SuspendingPointerInputNode pointerInput, StretchOverscrollController controller, EdgeEffects edges, Padding padding) {
        this.controller = controller;
        this.edges = edges;
        this.padding = padding;
        delegate(pointerInput);
    }

    public FlingController(SuspendingPointerInputNode pointerInput, StretchOverscrollController controller, EdgeEffects edges) {
        this(pointerInput, controller, edges, null);
    }

    @Override
    public void draw(DrawContentScope scope) {
        controller.updateSize(scope.getSize());
        scope.drawContent();
        Canvas canvas = scope.getCanvas();
        float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        float height = Float.intBitsToFloat((int) scope.getSize());
        boolean padded = padding != null;
        boolean animating = drawEdge(canvas, edges.top, 0.0f, 0.0f, padded ? padding.top : 0.0f);
        animating |= drawEdge(canvas, edges.bottom, 180.0f, -width, -height + (padded ? padding.bottom : 0.0f));
        animating |= drawEdge(canvas, edges.left, 270.0f, -height, padded ? padding.start : 0.0f);
        animating |= drawEdge(canvas, edges.right, 90.0f, 0.0f, -width + (padded ? padding.end : 0.0f));
        if (animating) {
            invalidateDraw();
        }
    }

    /** Draws effect rotated by degrees and moved by dx, dy; true while it still animates. */
    private static boolean drawEdge(Canvas canvas, EdgeEffect effect, float degrees, float dx, float dy) {
        if (effect == null || effect.isFinished()) {
            return false;
        }
        int count = canvas.save();
        canvas.rotate(degrees);
        canvas.translate(dx, dy);
        boolean needsMore = effect.draw(canvas);
        canvas.restoreToCount(count);
        return needsMore;
    }
}
