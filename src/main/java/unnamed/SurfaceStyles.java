package unnamed;

import java.util.Collections;
import java.util.List;

/** The surface styles' default and the readers of a style's texture intensity and layers. */
public final class SurfaceStyles {
    /** A plain white surface: no highlight, texture or layers. */
    public static final SurfaceStyle DEFAULT = new SurfaceStyle(0xFFFFFFFF, null, 0f, Collections.emptyList());

    private SurfaceStyles() {
    }

    public static float getIntensity(SurfaceStyle style) {
        return style.intensity;
    }

    public static List<LayerSpec> getLayers(SurfaceStyle style) {
        return style.layers;
    }
}
