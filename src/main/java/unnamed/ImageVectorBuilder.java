package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds a 24dp vector icon over a 24x24 viewport from paths, each with its fill. */
public final class ImageVectorBuilder {
    public final String name;
    public final boolean autoMirror;
    private final List<List<PathNodeBase>> paths = new ArrayList<>();
    private final List<Long> fills = new ArrayList<>();

    public ImageVectorBuilder(String name, boolean autoMirror) {
        this.name = name;
        this.autoMirror = autoMirror;
    }

    /** Adds a path of nodes filled with fill's colour. */
    public static ImageVectorBuilder addPath(ImageVectorBuilder builder, ArrayList nodes, SolidBrush fill) {
        builder.paths.add(new ArrayList<PathNodeBase>(nodes));
        builder.fills.add(fill.value);
        return builder;
    }

    public ImageVector build() {
        long[] colors = new long[fills.size()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = fills.get(i);
        }
        return new ImageVector(name, 24f, 24f, 24f, 24f, paths, colors);
    }
}
