package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

/** A {@link DrawCanvas} drawing on a platform canvas (Compose's AndroidCanvas). */
public final class AndroidDrawCanvas implements DrawCanvas {
    /** The platform canvas drawn on; a surface drawer sets it to each canvas it locks. */
    public Canvas nativeCanvas;

    public AndroidDrawCanvas(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    /** One on the empty canvas until it is given one. */
    public AndroidDrawCanvas() {
        this(e3.a);
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    @Override
    public void drawImage(BitmapImageSource image, CanvasPaint paint) {
        nativeCanvas.drawBitmap(image.bitmap, 0f, 0f, paint.asFrameworkPaint());
    }

    @Override
    public void translate(float dx, float dy) {
        nativeCanvas.translate(dx, dy);
    }

    @Override
    public void rotate(float degrees) {
        nativeCanvas.rotate(degrees);
    }

    @Override
    public void drawCircle(float radius, long center, CanvasPaint paint) {
        nativeCanvas.drawCircle(x(center), y(center), radius, paint.asFrameworkPaint());
    }

    /** The source rectangle at srcOffset of srcSize (two ints each, x or width high) drawn into dstSize at the origin. */
    @Override
    public void drawImageRect(BitmapImageSource image, long srcOffset, long srcSize, long dstSize, CanvasPaint paint) {
        int left = (int) (srcOffset >> 32);
        int top = (int) srcOffset;
        Rect src = new Rect(left, top, left + (int) (srcSize >> 32), top + (int) srcSize);
        Rect dst = new Rect(0, 0, (int) (dstSize >> 32), (int) dstSize);
        nativeCanvas.drawBitmap(image.bitmap, src, dst, paint.asFrameworkPaint());
    }

    /** op 0 takes the rectangle out of the clip (difference), 1 keeps only it (intersect). */
    @Override
    public void clipRect(float left, float top, float right, float bottom, int op) {
        if (op == 0) {
            nativeCanvas.clipOutRect(left, top, right, bottom);
        } else {
            nativeCanvas.clipRect(left, top, right, bottom);
        }
    }

    @Override
    public void scale(float sx, float sy) {
        nativeCanvas.scale(sx, sy);
    }

    @Override
    public void drawPath(PathWrapper path, CanvasPaint paint) {
        nativeCanvas.drawPath(path.path, paint.asFrameworkPaint());
    }

    @Override
    public void save() {
        nativeCanvas.save();
    }

    @Override
    public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, CanvasPaint paint) {
        nativeCanvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint.asFrameworkPaint());
    }

    @Override
    public void restore() {
        nativeCanvas.restore();
    }

    @Override
    public void drawLine(long start, long end, CanvasPaint paint) {
        nativeCanvas.drawLine(x(start), y(start), x(end), y(end), paint.asFrameworkPaint());
    }

    @Override
    public void enableZ() {
        nativeCanvas.enableZ();
    }

    @Override
    public void saveLayer(BoundsRect bounds, CanvasPaint paint) {
        nativeCanvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, paint.asFrameworkPaint());
    }

    @Override
    public void drawRect(float left, float top, float right, float bottom, CanvasPaint paint) {
        nativeCanvas.drawRect(left, top, right, bottom, paint.asFrameworkPaint());
    }

    /** Compose's 4x4 matrix (column-major) as the platform's 3x3 one. */
    @Override
    public void concat(float[] matrix) {
        android.graphics.Matrix platform = new android.graphics.Matrix();
        platform.setValues(new float[] {
                matrix[0], matrix[4], matrix[12],
                matrix[1], matrix[5], matrix[13],
                matrix[3], matrix[7], matrix[15]});
        nativeCanvas.concat(platform);
    }

    @Override
    public void disableZ() {
        nativeCanvas.disableZ();
    }

    @Override
    public void clipPath(PathWrapper path) {
        nativeCanvas.clipPath(path.path);
    }

    /** An arc of the oval in left..bottom from startAngle sweeping sweepAngle degrees, without the centre. */
    @Override
    public void drawArcSegment(float left, float top, float right, float bottom, float startAngle, float sweepAngle, CanvasPaint paint) {
        nativeCanvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, paint.asFrameworkPaint());
    }
}
