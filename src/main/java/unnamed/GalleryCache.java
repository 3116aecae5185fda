/*
 * Immutable cache entry that pairs a key with a GalleryResult and the millisecond time it was
 * saved. equals and hashCode both cover all three fields.
 */
package unnamed;

public final class GalleryCache {
    public final String key;
    public final GalleryResult result;
    public final long savedAtMillis;

    public GalleryCache(String key, GalleryResult result, long savedAtMillis) {
        this.key = key;
        this.result = result;
        this.savedAtMillis = savedAtMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GalleryCache) {
            GalleryCache o = (GalleryCache) obj;
            // key and result must be non-null here, because a null key throws on the equals call.
            if (this.key.equals(o.key) && this.result.equals(o.result) && this.savedAtMillis == o.savedAtMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is ((key * 31) + result) * 31, plus the hash of savedAtMillis, over the same
        // fields that equals compares.
        return Long.hashCode(this.savedAtMillis) + ((this.result.hashCode() + (this.key.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "GalleryCache(key=" + this.key + ", result=" + this.result + ", savedAtMillis=" + this.savedAtMillis + ")";
    }
}
