package unnamed;

/** The filter quality of a drawn image (Compose's FilterQuality): 0 none (nearest pixel), 1 the default (bilinear). */
public final class ImageQuality {
    /** The quality images draw with unless told otherwise. */
    public static final int DEFAULT_QUALITY = 1;

    private ImageQuality() {
    }
}
