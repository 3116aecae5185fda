package unnamed;

import java.util.List;

/** A styled surface: its fill colour, an optional highlight, its texture's intensity (0 for none) and the layers drawn over it. */
public final class SurfaceStyle {
    public final int color;
    public final Object highlight;
    public final float intensity;
    public final List<LayerSpec> layers;

    public SurfaceStyle(int color, Object highlight, float intensity, List<LayerSpec> layers) {
        this.color = color;
        this.highlight = highlight;
        this.intensity = intensity;
        this.layers = layers;
    }
}
