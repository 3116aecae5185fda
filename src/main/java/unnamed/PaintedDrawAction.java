/*
 * One Function holding two drawing actions, chosen by mode, which each constructor fixes. Mode 0
 * draws an image at the corner of a bounds rectangle, and mode 1 draws a styled surface, a tiled
 * texture overlay and the style's layers. The three Object fields are cast back in apply according
 * to mode, so each mode works only with the argument types its own constructor stores. Wherever
 * apply shifts the canvas, it undoes the shift in a finally block, so the shared transform is
 * restored even when drawing throws.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.List;

public final class PaintedDrawAction implements Function {
    /**
     * Set to 0 by the image constructor and 1 by the surface constructor; apply treats any value
     * other than 0 as the surface case.
     */
    public final int mode;
    /**
     * In mode 0 this is the image size passed to drawImage. In mode 1 it is two floats packed into
     * the high and low 32 bits, used both as a negated offset and as a spread that widens the
     * drawn area.
     */
    public final long size;
    public final Object source;
    public final Object layout;
    public final Object scope;

    public PaintedDrawAction(final BoundsRect source, final ImageSource layout, final long size, final ImageFilter scope) {
        this.mode = 0;
        this.source = source;
        this.layout = layout;
        this.size = size;
        this.scope = scope;
    }

    public PaintedDrawAction(final long size, final ScaleFactor source, final StyleState layout, final Context scope) {
        this.mode = 1;
        this.size = size;
        this.source = source;
        this.layout = layout;
        this.scope = scope;
    }

    @Override
    public final Object apply(final Object o) {
        final int mode = this.mode;
        final UnitValue unit = UnitValue.INSTANCE;
        final Object scope = this.scope;
        final Object layout = this.layout;
        final Object source = this.source;
        switch (mode) {
            case 0: {
                final BoundsRect bounds = (BoundsRect) source;
                final ImageSource imageSource = (ImageSource) layout;
                final long size = this.size;
                final ImageFilter filter = (ImageFilter) scope;
                final NodeDrawScope drawScope = (NodeDrawScope) o;
                drawScope.getClass();
                final float left = bounds.left;
                final float top = bounds.top;
                final Where canvasScope = drawScope.getDrawContext();
                // Moving the origin to the rectangle's top-left lets the image be drawn at offset
                // 0, and the finally block moves it back even if drawing throws.
                canvasScope.transform.translate(left, top);
                try {
                    // drawImage needs a BitmapImageSource, so any other ImageSource subtype throws
                    // ClassCastException here.
                    DrawingScope.drawImage(drawScope, (BitmapImageSource) imageSource, size, 0L, 0.0f, filter, 0, 890);
                }
                finally {
                    canvasScope.transform.translate(-left, -top);
                }
                return unit;
            }
            default: {
                final ScaleFactor scaleFactor = (ScaleFactor) source;
                final StyleState styleState = (StyleState) layout;
                final Context context = (Context) scope;
                final DrawingScope drawing = (DrawingScope) o;
                drawing.getClass();
                final long size = this.size;
                // negates both packed coordinates
                final long offset = size ^ 0x8000000080000000L;
                final long drawSize = drawing.getSize();
                // The base is drawn at the negated offset with the draw size scaled by the factor,
                // and drawBase is told whether the style has a highlight.
                final long scaledSize = SizeMath.times(scaleFactor.value, drawSize);
                final SurfaceStyle style = styleState.style;
                final SurfaceStyle defaultStyle = SurfaceStyles.DEFAULT;
                SurfaceDrawing.drawBase(drawing, offset, scaledSize, style.highlight != null, new MergedLambda(23, styleState));
                final long currentSize = drawing.getSize();
                // Only the positive part of each coordinate widens the layer area, doubled. A size
                // of (4, -3) gives spreads 8 and 0 and an offset of (-4, 3), so the layer size is
                // the current draw size plus 8 in width, with the height unchanged.
                final float spreadX = Math.max(Float.intBitsToFloat((int) (size >> 32)), 0.0f) * 2.0f;
                final float spreadY = Math.max(Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)), 0.0f) * 2.0f;
                final float width = Float.intBitsToFloat((int) (currentSize >> 32)) + spreadX;
                final float height = Float.intBitsToFloat((int) (currentSize & 0xFFFFFFFFL)) + spreadY;
                // Repacks width and height with the same high/low layout as the other packed
                // sizes.
                final long layerSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
                final float intensity = SurfaceStyles.getIntensity(style);
                // The texture overlay is skipped when the style's intensity is zero or negative,
                // but the layers below are drawn either way.
                if (intensity > 0.0f) {
                    // both coordinates are finite and the offset is not zero
                    if ((((offset & 0x7F8000007F800000L) ^ 0x7F8000007F800000L) - 4294967297L & 0x8000000080000000L) == 0L
                            && !OffsetUtils.isZero(offset, 0L)) {
                        // The canvas origin moves by the negated size, so the overlay rectangle
                        // that starts at (0, 0) lands at (-x, -y) of the draw area.
                        final float dx = Float.intBitsToFloat((int) (offset >> 32));
                        final float dy = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
                        ((DrawHandle) drawing.getDrawContext().transform).translate(dx, dy);
                        try {
                            final PaintPool holder = PaintPool.HOLDER;
                            // Paints come from a shared pool and go back after a reset only while
                            // the pool holds fewer than 3, so any extra paints are dropped.
                            final PooledPaint pooledPaint = PaintPool.obtain(holder);
                            Paint paint;
                            try {
                                paint = pooledPaint.paint;
                                paint.setAntiAlias(true);
                                // Intensity is clamped to [0, 1] before it is used as alpha, so
                                // 1.7 is used as 1 and 0.4 stays 0.4.
                                pooledPaint.setAlpha(MathUtils.clamp(intensity, 0.0f, 1.0f));
                                // The texture bitmap repeats in both directions to cover the whole
                                // rectangle.
                                final Shader shader = new BitmapShader(TileBitmaps.load(context), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                                float scale = scaleFactor.value;
                                // A zero, negative or NaN scale falls back to 1, since NaN also
                                // fails the greater-than test.
                                if (!(scale > 0.0f)) {
                                    scale = 1.0f;
                                }
                                // A scale within 0.001 of 1 leaves the shader unscaled. Otherwise
                                // the local matrix uses the inverse, so a scale of 2 gives 0.5 and
                                // a scale of 0.5 gives 2.
                                if (Math.abs(scale - 1.0f) >= 0.001f) {
                                    final Matrix matrix = new Matrix();
                                    final float inverse = 1.0f / scale;
                                    matrix.setScale(inverse, inverse);
                                    shader.setLocalMatrix(matrix);
                                }
                                pooledPaint.setShader(shader);
                                pooledPaint.setBlendMode(9);
                                final DrawCanvas canvas = drawing.getDrawContext().getCanvas();
                                // The rectangle runs from the origin to the widened layer size, so
                                // it covers the spread on both axes.
                                final BoundsRect rect = RectFactory.fromOffsetAndSize(0L, layerSize);
                                canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom, pooledPaint);
                            }
                            catch (final Throwable t) {
                                pooledPaint.paint.reset();
                                final ObjectPool pool = (ObjectPool) holder.pool;
                                if (pool.size < 3) {
                                    pool.release(pooledPaint);
                                }
                                throw t;
                            }
                            paint.reset();
                            final ObjectPool pool = (ObjectPool) holder.pool;
                            if (pool.size < 3) {
                                pool.release(pooledPaint);
                            }
                        }
                        finally {
                            ((DrawHandle) drawing.getDrawContext().transform).translate(-dx, -dy);
                        }
                    }
                    else {
                        // Without a usable offset, the same overlay is drawn unshifted, with the
                        // reset and release in one finally block.
                        final PaintPool holder = PaintPool.HOLDER;
                        final PooledPaint pooledPaint = PaintPool.obtain(holder);
                        final ObjectPool pool = (ObjectPool) holder.pool;
                        final Paint paint = pooledPaint.paint;
                        try {
                            paint.setAntiAlias(true);
                            pooledPaint.setAlpha(MathUtils.clamp(intensity, 0.0f, 1.0f));
                            final Shader shader = new BitmapShader(TileBitmaps.load(context), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                            float scale = scaleFactor.value;
                            if (!(scale > 0.0f)) {
                                scale = 1.0f;
                            }
                            if (Math.abs(scale - 1.0f) >= 0.001f) {
                                final Matrix matrix = new Matrix();
                                final float inverse = 1.0f / scale;
                                matrix.setScale(inverse, inverse);
                                shader.setLocalMatrix(matrix);
                            }
                            pooledPaint.setShader(shader);
                            pooledPaint.setBlendMode(9);
                            final DrawCanvas canvas = drawing.getDrawContext().getCanvas();
                            final BoundsRect rect = RectFactory.fromOffsetAndSize(0L, layerSize);
                            canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom, pooledPaint);
                        }
                        finally {
                            paint.reset();
                            if (pool.size < 3) {
                                pool.release(pooledPaint);
                            }
                        }
                    }
                }
                // both coordinates are finite and the offset is not zero
                if ((((offset & 0x7F8000007F800000L) ^ 0x7F8000007F800000L) - 4294967297L & 0x8000000080000000L) == 0L
                        && !OffsetUtils.isZero(offset, 0L)) {
                    // Layers are drawn under the same shift as the overlay, in list order, each
                    // given the style, the raw size and the widened layer size.
                    final float dx = Float.intBitsToFloat((int) (offset >> 32));
                    final float dy = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
                    ((DrawHandle) drawing.getDrawContext().transform).translate(dx, dy);
                    try {
                        for (final LayerSpec layer : (List<LayerSpec>) SurfaceStyles.getLayers(style)) {
                            SurfaceDrawing.drawLayer(drawing, layer, style, size, layerSize);
                        }
                    }
                    finally {
                        ((DrawHandle) drawing.getDrawContext().transform).translate(-dx, -dy);
                    }
                }
                else {
                    // With a zero or non-finite offset, the layers are drawn without moving the
                    // canvas.
                    for (final LayerSpec layer : (List<LayerSpec>) SurfaceStyles.getLayers(style)) {
                        SurfaceDrawing.drawLayer(drawing, layer, style, size, layerSize);
                    }
                }
                return unit;
            }
        }
    }
}
