package unnamed;

/**
 * Static helpers.
 */
public final class NetworkHelper {
    private NetworkHelper() {
    }

    /** Rejects a parallelism limit below one. */
    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    /** A trace section's name as the platform takes it: at most 127 characters. */
    public static String sectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }

    /** Measures and places the node's layout node again. */
    public static void invalidateLayout(ModifierNode node) {
        node.invalidateMeasurement();
    }

    /** The video-camera placeholder icon of the preview prompt and buttons: a body with its lens wedge, one solid shape. */
    public static ColorPalette videoIcon() {
        return ColorPalette.of("Preview.Video", new TaggedHolder(9)
                .addRelativeLineTo(2.0f, 6.0f).addLineTo(16.0f, 6.0f).addLineTo(16.0f, 10.0f).addLineTo(22.0f, 6.0f).addLineTo(22.0f, 18.0f)
                .addLineTo(16.0f, 14.0f).addLineTo(16.0f, 18.0f).addLineTo(2.0f, 18.0f).addClose());
    }
}
