package unnamed;

/** Shared values of the gallery's composables. */
public final class GalleryComposables {
    /** The default spec; read when a drag position is stored. */
    public static final MeasureSpecValue DEFAULT_SPEC = new MeasureSpecValue();

    private GalleryComposables() {
    }

    /** The chip shape's path, read by the update check's steps before they run; it holds no nodes. */
    public static final TaggedHolder ChipShape = new TaggedHolder(0);
}
