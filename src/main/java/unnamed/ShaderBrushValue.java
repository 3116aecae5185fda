package unnamed;

import android.graphics.Shader;

/** A brush that paints with a shader made for the size of the area it fills. */
public abstract class ShaderBrushValue extends AnimationFactory {
    /** The shader for an area of size (packed floats). */
    public abstract Shader createShader(long size);

    @Override
    public void applyTo(float alpha, long size, PaintHolder paint) {
        paint.setShader(createShader(size));
        paint.setAlpha(alpha);
    }
}
