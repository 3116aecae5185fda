package unnamed;

import android.graphics.Path;

/** Makes Compose paths (PathWrapper) over new platform paths. */
public final class PathFactory {
    private PathFactory() {
    }

    public static PathWrapper create() {
        return new PathWrapper(new Path());
    }
}
