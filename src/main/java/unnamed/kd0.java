package unnamed;

import java.util.List;

/** A vector icon (image vector): its size in dp, its viewport and its filled paths, each a list of path nodes with a fill colour. */
public abstract class kd0 {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final List<List<PathNodeBase>> paths;
    /** The fill colour (packed Color) of each path, in the order of paths. */
    public final long[] fills;

    public kd0(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, List<List<PathNodeBase>> paths, long[] fills) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.paths = paths;
        this.fills = fills;
    }
}
