package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Draws a styled surface's base and its layers onto a draw scope's canvas. */
public final class SurfaceDrawing {
    private SurfaceDrawing() {
    }

    /** The base: fill run at offset, clipped to size, outlined in a light line when highlighted. */
    public static void drawBase(DrawingScope scope, long offset, long size, boolean highlighted, Function fill) {
        Canvas canvas = scope.getCanvas();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        int count = canvas.save();
        canvas.translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
        canvas.clipRect(0f, 0f, width, height);
        fill.apply(scope);
        if (highlighted) {
            Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
            line.setStyle(Paint.Style.STROKE);
            line.setColor(0x80FFFFFF);
            canvas.drawRect(0f, 0f, width, height, line);
        }
        canvas.restoreToCount(count);
    }

    /** One layer: its colour over the layer size (the surface grown by the spread on each side). */
    public static void drawLayer(DrawingScope scope, LayerSpec layer, SurfaceStyle style, long spread, long layerSize) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(layer.color);
        scope.getCanvas().drawRect(0f, 0f, Float.intBitsToFloat((int) (layerSize >> 32)), Float.intBitsToFloat((int) layerSize), paint);
    }
}
