/*
 * Pairs a string key with a CameraMediaIndex so the pair can serve as a value-style key: equals
 * and hashCode both cover exactly these two fields.
 */
package unnamed;

public final class MediaIndexCacheKey {
    public final String key;
    public final CameraMediaIndex index;

    public MediaIndexCacheKey(String key, CameraMediaIndex index) {
        this.key = key;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MediaIndexCacheKey) {
            MediaIndexCacheKey that = (MediaIndexCacheKey) other;
            // Both fields must be non-null, because equals and hashCode call methods on them
            // directly.
            return key.equals(that.key) && index.equals(that.index);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = key.hashCode();
        result = result * 31 + index.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "MediaIndexCache(key=" + key + ", index=" + index + ")";
    }
}
