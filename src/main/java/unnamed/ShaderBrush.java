/*
 * Returns the one Shader given at construction for every size asked for, ignoring the size
 * argument.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderBrush extends BaseShaderBrush
{
    public final Shader shader;
    
    public ShaderBrush(final Shader shader) {
        this.shader = shader;
    }
    
    @Override
    public final Shader createShader(final long size) {
        return this.shader;
    }
}
