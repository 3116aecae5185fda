package unnamed;

import java.util.List;

/** A vector icon; {@link kd0} under the name the app's icon code uses ({@link ImageVector}, the built one, is one too). */
public class ColorPalette extends kd0 {
    public ColorPalette(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, List<List<PathNodeBase>> paths, long[] fills) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths, fills);
    }

    /** A 24dp icon over a 24x24 viewport with one black-filled path. */
    public static ColorPalette of(String name, VectorPathBuilder path) {
        return new ColorPalette(name, 24.0f, 24.0f, 24.0f, 24.0f, List.of(path.value), new long[]{Color2.BLACK});
    }
}
