package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds a vector icon (24 dp over a 24 x 24 viewport) from filled paths, as the icon code adds them. */
public class IconBuilder {
    public final String name;
    public final boolean autoMirror;
    private final ArrayList<List<PathNodeBase>> paths = new ArrayList<>();
    private final ArrayList<Long> fills = new ArrayList<>();

    public IconBuilder(String name, boolean autoMirror) {
        this.name = name;
        this.autoMirror = autoMirror;
    }

    /** Adds a path filled with the brush's colour. */
    public static void addPath(IconBuilder builder, ArrayList path, SolidColor fill) {
        builder.paths.add(new ArrayList<PathNodeBase>(path));
        builder.fills.add(fill.value);
    }

    public ColorPalette build() {
        long[] colors = new long[fills.size()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = fills.get(i);
        }
        return new ColorPalette(name, 24f, 24f, 24f, 24f, new ArrayList<>(paths), colors);
    }
}
