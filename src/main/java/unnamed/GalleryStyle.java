package unnamed;

/** The gallery's type filters, in the order of its toolbar: all files, photos, videos. */
public enum GalleryStyle {
    ALL,
    PHOTO,
    VIDEO
}
