package unnamed;

/** Makes a shader brush's shader for a size; an unspecified size gives none. */
public final class ShaderSupplier implements Function0 {
    public final AnimationFactory brush;
    public final long size;

    public ShaderSupplier(AnimationFactory brush, long size) {
        this.brush = brush;
        this.size = size;
    }

    @Override
    public Object evaluate() {
        if (size == 9205357640488583168L) {
            return null;
        }
        return ((BaseShaderBrush) brush).createShader(size);
    }
}
