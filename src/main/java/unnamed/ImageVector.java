package unnamed;

import java.util.List;

/** A vector icon ({@link kd0}) as the viewer builds it with {@link ImageVectorBuilder}. */
public final class ImageVector extends ColorPalette {
    public ImageVector(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, List<List<PathNodeBase>> paths, long[] fills) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths, fills);
    }
}
