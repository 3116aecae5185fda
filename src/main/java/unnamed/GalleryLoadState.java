package unnamed;

/** The camera gallery's load status as the gallery screens show it: loading, loaded or failed, each a subclass. */
public abstract class GalleryLoadState {
}
