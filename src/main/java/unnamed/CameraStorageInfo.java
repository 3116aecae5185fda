/*
 * Immutable value object holding a storage's maximum byte count, free byte count and free image
 * count. Two instances are equal exactly when all three fields match, and hashCode folds the same
 * three fields.
 */
package unnamed;

public final class CameraStorageInfo {
    public final long maxBytes;
    public final long freeBytes;
    public final long freeImages;

    public CameraStorageInfo(long maxBytes, long freeBytes, long freeImages) {
        this.maxBytes = maxBytes;
        this.freeBytes = freeBytes;
        this.freeImages = freeImages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraStorageInfo)) {
            return false;
        }
        CameraStorageInfo cameraStorageInfo = (CameraStorageInfo) obj;
        // If any one of the three counts differs, the instances are unequal; the identity check
        // above is only a shortcut.
        if (this.maxBytes != cameraStorageInfo.maxBytes || this.freeBytes != cameraStorageInfo.freeBytes || this.freeImages != cameraStorageInfo.freeImages) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // maxBytes is hashed and multiplied by 31, then combined with freeBytes through
        // LayoutHelper.mixLong, and freeImages' hash is added last.
        return Long.hashCode(this.freeImages) + LayoutHelper.mixLong(this.freeBytes, Long.hashCode(this.maxBytes) * 31, 31);
    }

    @Override
    public final String toString() {
        return "CameraStorageInfo(maxBytes=" + this.maxBytes + ", freeBytes=" + this.freeBytes + ", freeImages=" + this.freeImages + ")";
    }
}
