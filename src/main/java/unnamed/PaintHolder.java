package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Compose's AndroidPaint: a Compose paint over a platform Paint, taking Compose values (packed colour,
 * 0..1 alpha, blend mode, style, cap and join numbers).
 */
public class PaintHolder implements CanvasPaint {
    /** The platform paint, under both names the files read it by. */
    public final Paint nativePaint;
    public final Paint paint;
    public Shader shader;
    public int blendMode = 3;

    public PaintHolder(Paint nativePaint) {
        this.nativePaint = nativePaint;
        this.paint = nativePaint;
    }

    @Override
    public Paint asFrameworkPaint() {
        return this.nativePaint;
    }

    public final void setAlpha(float alpha) {
        this.nativePaint.setAlpha(Math.round(alpha * 255.0f));
    }

    public final void setColor(long color) {
        this.nativePaint.setColor(ColorMath.toColorInt(color));
    }

    public final void setShader(Shader shader) {
        this.shader = shader;
        this.nativePaint.setShader(shader);
    }

    /**
     * Compose's blend modes are numbered in the platform BlendMode's order (3 is SrcOver).
     */
    public final void setBlendMode(int mode) {
        this.blendMode = mode;
        this.nativePaint.setBlendMode(BlendMode.values()[mode]);
    }

    /**
     * 0 fill, 1 stroke.
     */
    public final void setStrokeStyle(int style) {
        this.nativePaint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public final void setStyle(int style) {
        setStrokeStyle(style);
    }

    /**
     * 0 butt, 1 round, 2 square.
     */
    public final void setStrokeCap(int cap) {
        this.nativePaint.setStrokeCap(cap == 2 ? Paint.Cap.SQUARE : cap == 1 ? Paint.Cap.ROUND : Paint.Cap.BUTT);
    }

    /**
     * 0 miter, 1 round, 2 bevel.
     */
    public final void setStrokeJoin(int join) {
        this.nativePaint.setStrokeJoin(join == 2 ? Paint.Join.BEVEL : join == 1 ? Paint.Join.ROUND : Paint.Join.MITER);
    }
}
