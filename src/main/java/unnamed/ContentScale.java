package unnamed;

/** How an image is scaled into its box: Fit keeps its aspect and fits it whole (see {@link JsonFields#minFitScale}). */
public final class ContentScale {
    public static final ScaleRule Fit = (fromSize, forSize) -> {
        float scale = JsonFields.minFitScale(fromSize, forSize);
        return DrawScope.packFloats(scale, scale);
    };
    /** The wireless preview's frame, fitted whole. */
    public static final ScaleRule previewScale = Fit;

    private ContentScale() {
    }
}
