package unnamed;

/** State of the gallery's live refresh (the baseline snapshot and a pending one); subtypes hold them. */
public interface GalleryState {
}
