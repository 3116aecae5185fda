/*
 * Value type pairing the photos added to and removed from a gallery, compared by list contents
 * rather than identity.
 */
package unnamed;

import java.util.ArrayList;

public final class GalleryPhotoDelta {
    public final ArrayList added;
    public final ArrayList removed;

    public GalleryPhotoDelta(ArrayList added, ArrayList removed) {
        this.added = added;
        this.removed = removed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GalleryPhotoDelta) {
                GalleryPhotoDelta that = (GalleryPhotoDelta) other;
                if (this.added.equals(that.added) && this.removed.equals(that.removed)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two list hashes as 31 * added + removed, so hashes 2 and 5 give 67;
        // swapping the lists gives 157, a different result.
        int result = this.added.hashCode() * 31;
        return this.removed.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "GalleryPhotoDelta(added=" + this.added + ", removed=" + this.removed + ")";
    }
}
