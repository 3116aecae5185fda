package unnamed;

import android.graphics.Shader;

/** Compose's ShaderBrush under the name text styles test brushes by; {@link BaseShaderBrush} is the one that paints. */
public abstract class ShaderBrushValue extends AnimationFactory {
    /** The shader for an area of size (packed floats). */
    public abstract Shader createShader(long size);
}
