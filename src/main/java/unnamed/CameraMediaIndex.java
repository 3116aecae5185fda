/*
 * Immutable value holding four media counts and a photo list, with value-based equality, hashing
 * and a readable string form. Two indexes are equal only when all four counts match and the photo
 * lists are equal. The hash folds the counts through DataClassHelpers.hashStep with multiplier 31
 * and then adds the list's hash. Both equals and hashCode dereference photos, so the list must be
 * non-null for either to work.
 */
package unnamed;

import java.util.List;

public final class CameraMediaIndex {
   public final int objectCount;
   public final int jpegCount;
   public final int rawCount;
   public final int videoCount;
   public final List photos;

   public CameraMediaIndex(int objectCount, int jpegCount, int rawCount, int videoCount, List photos) {
      this.objectCount = objectCount;
      this.jpegCount = jpegCount;
      this.rawCount = rawCount;
      this.videoCount = videoCount;
      this.photos = photos;
   }

   public final int getJpegCount() {
      return this.jpegCount;
   }

   public final int getRawCount() {
      return this.rawCount;
   }

   public final int getVideoCount() {
      return this.videoCount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof CameraMediaIndex) {
            CameraMediaIndex index = (CameraMediaIndex)other;
            if (this.objectCount == index.objectCount && this.jpegCount == index.jpegCount && this.rawCount == index.rawCount && this.videoCount == index.videoCount && this.photos.equals(index.photos)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The seed is objectCount times 31. Each hashStep call folds in the next count, and the
      // photo list hash is added last without another multiply.
      int result = Integer.hashCode(this.objectCount) * 31;
      result = DataClassHelpers.hashStep(this.jpegCount, result, 31);
      result = DataClassHelpers.hashStep(this.rawCount, result, 31);
      result = DataClassHelpers.hashStep(this.videoCount, result, 31);
      return this.photos.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "CameraMediaIndex(objectCount=" + this.objectCount + ", jpegCount=" + this.jpegCount + ", rawCount=" + this.rawCount + ", videoCount=" + this.videoCount + ", photos=" + this.photos + ")";
   }
}
