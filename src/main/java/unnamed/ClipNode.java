package unnamed;

import android.graphics.Canvas;

/** Draw node of clip: draws the content clipped to the shape's outline at the node's size. */
public final class ClipNode extends ModifierNode implements ContentDrawer {
    public MeasureFactory shape;

    public ClipNode(MeasureFactory shape) {
        this.shape = shape;
    }

    @Override
    public void draw(DrawContentScope scope) {
        MeasuredContent outline = shape.measure(scope.getSize(), scope.getLayoutDirection(), scope);
        Canvas canvas = scope.getCanvas();
        canvas.save();
        if (outline.rect != null) {
            canvas.clipRect(outline.rect.left, outline.rect.top, outline.rect.right, outline.rect.bottom);
        } else {
            canvas.clipPath(BackgroundNode.path(outline));
        }
        scope.drawContent();
        canvas.restore();
    }
}
