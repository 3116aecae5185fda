/*
 * Immutable outcome of loading photos: the list, a message, success and hasMore flags and an
 * optional total media count, with field-wise equality, hashing and a text form. The one-argument
 * constructor builds a failure holding only a message.
 */
package unnamed;

import java.util.List;

public final class LoadResult {
   public final List photos;
   public final String message;
   public final boolean success;
   public final boolean hasMore;
   public final Integer totalMediaCount;

   public LoadResult(List photos, String message, boolean success, boolean hasMore,
           Integer totalMediaCount) {
      this.photos = photos;
      this.message = message;
      this.success = success;
      this.hasMore = hasMore;
      this.totalMediaCount = totalMediaCount;
   }

   /**
    * Each set bit of mask takes that field from source instead of the argument: bit 1 for photos,
    * bit 2 for message, so mask 3 copies source unchanged. success, hasMore and totalMediaCount
    * always come from source.
    */
   public static LoadResult copy$default(LoadResult source, List photos, String message, int mask) {
      if ((mask & 1) != 0) {
         photos = source.photos;
      }

      if ((mask & 2) != 0) {
         message = source.message;
      }

      return new LoadResult(photos, message, source.success, source.hasMore, source.totalMediaCount);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoadResult)) {
         return false;
      } else {
         LoadResult that = (LoadResult)other;
         if (!DrawHelpers.equalsNullSafe(this.photos, that.photos)) {
            return false;
         } else if (!DrawHelpers.equalsNullSafe(this.message, that.message)) {
            return false;
         } else if (this.success != that.success) {
            return false;
         } else if (this.hasMore != that.hasMore) {
            return false;
         } else if (!DrawHelpers.equalsNullSafe(this.totalMediaCount, that.totalMediaCount)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final boolean getHasMore() {
      return this.hasMore;
   }

   public final String getMessage() {
      return this.message;
   }

   public final List getPhotos() {
      return this.photos;
   }

   @Override
   public final int hashCode() {
      // photos must be non-null here, while equals accepts null fields.
      int result = this.photos.hashCode() * 31;
      result = Hashing.mixBoolean(Hashing.mixBoolean(Hashing.mixString(this.message, result, 31), 31, this.success), 31,
              this.hasMore);
      Integer count = this.totalMediaCount;
      // The two trailing counts are always null and add nothing but the factor.
      return (result + (count == null ? 0 : count.hashCode())) * 961;
   }

   @Override
   public final String toString() {
      final StringBuilder result =
              new StringBuilder().append("LoadResult(photos=").append(this.photos).append(", message=").append(this.message);
      // The two trailing counts are printed as fixed text; the class holds no such fields.
      result.append(", success=").append(this.success).append(", hasMore=").append(this.hasMore).append(", totalMediaCount=").append(this.totalMediaCount).append(", totalJpegCount=null, totalRawCount=null)");
      return result.toString();
   }

   /**
    * A failure result: NoItems.instance for photos, success and hasMore false, and no total count.
    */
   public LoadResult(String message) {
      this(NoItems.instance, message, false, false, null);
   }
}
