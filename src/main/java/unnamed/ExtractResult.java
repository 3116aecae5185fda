/*
 * Immutable pair of media and directory lists with value-based equality, hashing and a readable
 * string form.
 */
package unnamed;

import java.util.List;

public final class ExtractResult {
    public final List directories;
    public final List media;

    /**
     * The first argument is the media list and the second the directories, the reverse of field
     * order.
     */
    public ExtractResult(List list, List list2) {
        this.media = list;
        this.directories = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ExtractResult) {
            ExtractResult extractResult = (ExtractResult) obj;
            if (this.media.equals(extractResult.media) && this.directories.equals(extractResult.directories)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * media.hashCode() + directories.hashCode(), matching equals, which compares
        // both lists.
        return this.directories.hashCode() + (this.media.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExtractResult(media=");
        sb.append(this.media);
        sb.append(", directories=");
        sb.append(this.directories);
        sb.append(")");
        return sb.toString();
    }
}
