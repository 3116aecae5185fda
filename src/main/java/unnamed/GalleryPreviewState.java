/*
 * Immutable value holding a preview path, a loading flag and an original flag, compared field by
 * field. path may be null: equals compares it null-safely and hashCode uses 0 for it, so equal
 * states always hash alike.
 */
package unnamed;

public final class GalleryPreviewState {
    public final String path;
    public final boolean loading;
    public final boolean isOriginal;

    public GalleryPreviewState(String str, boolean z, boolean z2) {
        this.path = str;
        this.loading = z;
        this.isOriginal = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalleryPreviewState)) {
            return false;
        }
        GalleryPreviewState galleryPreviewState = (GalleryPreviewState) obj;
        return DrawHelpers.equalsNullSafe(this.path, galleryPreviewState.path) && this.loading == galleryPreviewState.loading && this.isOriginal == galleryPreviewState.isOriginal;
    }

    @Override
    public final int hashCode() {
        String str = this.path;
        // Starts from the path hash times 31, folds in loading through StringFormatter.hashFlag,
        // then adds isOriginal's Boolean hash.
        return Boolean.hashCode(this.isOriginal) + StringFormatter.hashFlag((str == null ? 0 : str.hashCode()) * 31, 31, this.loading);
    }

    @Override
    public final String toString() {
        String str = this.path;
        boolean z = this.loading;
        boolean z2 = this.isOriginal;
        // The output is labelled GalleryPreviewContentState, not with the class name, so searches
        // in logs must use that label.
        return "GalleryPreviewContentState(path=" + str + ", loading=" + z + ", isOriginal=" + z2 + ")";
    }
}
