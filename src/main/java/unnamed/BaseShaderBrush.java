package unnamed;

import android.graphics.Shader;

/**
 * Compose's ShaderBrush: a brush drawn by a shader made for the area's size, kept until the size changes.
 */
public abstract class BaseShaderBrush extends ShaderBrushValue {
    public Shader internalShader;
    public long createdSize = 9205357640488583168L;

    public abstract Shader createShader(long size);

    /**
     * An empty size (a side at or below 0) gives no shader. The paint's colour is set to opaque black
     * so the shader's own colours show unchanged.
     */
    @Override
    public final void applyTo(float alpha, long size, PaintHolder paint) {
        Shader shader = this.internalShader;
        if (shader == null || this.createdSize != size) {
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
            if (width <= 0.0f || height <= 0.0f) {
                shader = null;
                this.internalShader = null;
                this.createdSize = 9205357640488583168L;
            } else {
                shader = createShader(size);
                this.internalShader = shader;
                this.createdSize = size;
            }
        }
        paint.setColor(0xFF00000000000000L);
        if (paint.shader != shader) {
            paint.setShader(shader);
        }
        paint.setAlpha(alpha);
    }
}
