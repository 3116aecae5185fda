package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draw node of the haze effect: draws the content, then lays the style's tint over the node's
 * area as a translucent overlay, its edges softened by a blur mask of the style's radius.
 */
public final class HazeEffectNode extends DrawModifierHolder implements ContentDrawer {
    public HazeState state;
    public HazeStyle style;
    /** Bits of the properties changed since the blur effect was last built. */
    public int dirtyFlags;
    /** The progressive (gradient) blur setting, null for a uniform blur. */
    public Object progressive;
    /** The blurred layer's size and offset (packed floats, x or width high) and the node's position in it. */
    public long layerSize;
    public long layerOffset;
    public long position;

    public HazeEffectNode(HazeState state, HazeStyle style) {
        this.state = state;
        this.style = style;
    }

    /** The style is about to change from previous to next: the node draws again. */
    public void onStyleChanged(HazeStyle previous, HazeStyle next) {
        invalidateDraw();
    }

    public void invalidate() {
        invalidateDraw();
    }

    @Override
    public void draw(DrawContentScope scope) {
        scope.drawContent();
        long size = scope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorMath.toColorInt(style.tintColor));
        float radius = scope.toPx(style.blurRadius);
        if (radius > 0f) {
            paint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
        }
        Canvas canvas = scope.getCanvas();
        canvas.save();
        canvas.clipRect(0f, 0f, width, height);
        canvas.drawRect(0f, 0f, width, height, paint);
        canvas.restore();
    }
}
