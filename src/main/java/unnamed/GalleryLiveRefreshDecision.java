/*
 * An immutable value that pairs a GalleryState with a refresh flag and an item-count change, with
 * field-by-field equality, hashing and a readable toString.
 */
package unnamed;

public final class GalleryLiveRefreshDecision {
    public final GalleryState state;
    public final boolean shouldRefresh;
    public final int itemCountDelta;

    public GalleryLiveRefreshDecision(GalleryState state, boolean shouldRefresh, int itemCountDelta) {
        this.state = state;
        this.shouldRefresh = shouldRefresh;
        this.itemCountDelta = itemCountDelta;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GalleryLiveRefreshDecision) {
                GalleryLiveRefreshDecision gLiveDeci = (GalleryLiveRefreshDecision)obj;
                // Objects are equal only when all three fields match. state is compared through
                // DrawHelpers.areEqual, while the flag and the delta use ==.
                if (!DrawHelpers.areEqual(this.state, gLiveDeci.state) || this.shouldRefresh != gLiveDeci.shouldRefresh || this.itemCountDelta != gLiveDeci.itemCountDelta) return false;
                return true;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // state.hashCode() times 31 is mixed with the flag through StringFormatter.combine, then
        // itemCountDelta, which hashes to itself, is added. A null state throws
        // NullPointerException here.
        return Integer.hashCode(this.itemCountDelta) + StringFormatter.combine(this.state.hashCode() * 31, 31, this.shouldRefresh);
    }

    @Override
    public final String toString() {
        return "GalleryLiveRefreshDecision(state=" + this.state + ", shouldRefresh=" + this.shouldRefresh + ", itemCountDelta=" + this.itemCountDelta + ")";
    }
}
