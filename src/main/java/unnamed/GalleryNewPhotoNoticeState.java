/*
 * An immutable pair of a photo count and a token. Equality and hashing use both fields, so two
 * notices with the same count but different tokens are unequal.
 */
package unnamed;

public final class GalleryNewPhotoNoticeState {
    public final int count;
    public final int token;

    public GalleryNewPhotoNoticeState(int n, int n2) {
        this.count = n;
        this.token = n2;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getToken() {
        return this.token;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GalleryNewPhotoNoticeState)) {
            return false;
        }
        GalleryNewPhotoNoticeState other = (GalleryNewPhotoNoticeState)object;
        if (this.count != other.count) {
            return false;
        }
        return this.token == other.token;
    }

    @Override
    public final int hashCode() {
        // For example, count 2 and token 5 give 2 * 31 + 5 = 67.
        return Integer.hashCode(this.count) * 31 + Integer.hashCode(this.token);
    }

    @Override
    public final String toString() {
        return "GalleryNewPhotoNoticeState(count=" + this.count + ", token=" + this.token + ")";
    }
}
