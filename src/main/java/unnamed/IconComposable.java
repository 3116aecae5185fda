package unnamed;

/** The icon composable ({@link ElevationSurface#icon}) under the name the viewer calls. */
public final class IconComposable {
    private IconComposable() {
    }

    public static void icon(kd0 vector, String contentDescription, Modifier modifier, long tint, cq composer, int changed) {
        ElevationSurface.icon(vector, contentDescription, modifier, tint, composer, changed);
    }
}
