package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Result of reading a camera's gallery: the items, a message for the user, whether the read
 * succeeded, whether more storages remain, the total count when known and the handle snapshot.
 */
public final class GalleryResult {
    public final List items;
    public final String message;
    public final boolean success;
    public final boolean hasMore;
    public final Integer totalCount;
    public final Set handles;

    public GalleryResult(List items, String message, boolean success, boolean hasMore, Integer totalCount, Set handles) {
        this.items = items;
        this.message = message;
        this.success = success;
        this.hasMore = hasMore;
        this.totalCount = totalCount;
        this.handles = handles;
    }

    public GalleryResult(List items, String message, boolean success) {
        this(items, message, success, false, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GalleryResult)) {
            return false;
        }
        GalleryResult that = (GalleryResult) other;
        return this.items.equals(that.items) && this.message.equals(that.message) && this.success == that.success
                && this.hasMore == that.hasMore && Objects.equals(this.totalCount, that.totalCount) && Objects.equals(this.handles, that.handles);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.items, this.message, this.success, this.hasMore, this.totalCount, this.handles);
    }

    @Override
    public final String toString() {
        return "GalleryResult(items=" + this.items + ", message=" + this.message + ", success=" + this.success + ", hasMore=" + this.hasMore
                + ", totalCount=" + this.totalCount + ", handles=" + this.handles + ")";
    }
}
