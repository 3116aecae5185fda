package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/** Draw node of background: fills the shape's outline at the node's size with the colour or brush, then draws the content. */
public final class BackgroundNode extends ModifierNode implements ContentDrawer {
    public long color;
    public Brush brush;
    public float alpha;
    public MeasureFactory shape;

    public BackgroundNode(long color, Brush brush, float alpha, MeasureFactory shape) {
        this.color = color;
        this.brush = brush;
        this.alpha = alpha;
        this.shape = shape;
    }

    @Override
    public void draw(DrawContentScope scope) {
        long size = scope.getSize();
        PaintHolder paint = new PaintHolder(new Paint(Paint.ANTI_ALIAS_FLAG));
        if (brush != null) {
            brush.applyTo(alpha, size, paint);
        } else {
            paint.setColor(color);
        }
        MeasuredContent outline = shape.measure(size, scope.getLayoutDirection(), scope);
        Canvas canvas = scope.getCanvas();
        if (outline.rect != null) {
            canvas.drawRect(outline.rect.left, outline.rect.top, outline.rect.right, outline.rect.bottom, paint.nativePaint);
        } else {
            canvas.drawPath(path(outline), paint.nativePaint);
        }
        scope.drawContent();
    }

    /** The outline as a platform path. */
    public static Path path(MeasuredContent outline) {
        if (outline.path != null) {
            return outline.path.path;
        }
        PathWrapper wrapper = new PathWrapper(new Path());
        if (outline.roundRect != null) {
            PathWrapper.addRoundRect(wrapper, outline.roundRect);
        } else {
            wrapper.path.addRect(outline.rect.left, outline.rect.top, outline.rect.right, outline.rect.bottom, Path.Direction.CW);
        }
        return wrapper.path;
    }

    /** The shape's outline last computed for the node's size (TaskDispatcher kind 2). */
    public MeasuredContent outline;
}
