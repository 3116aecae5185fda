package unnamed;

import java.util.List;

/**
 * Static search in a slot writer's anchor list, which is sorted by the group index each anchor
 * marks.
 */
public final class AnchorLookup {
    private AnchorLookup() {
    }

    /**
     * The position of the anchor for group index in anchors, or the position where such an
     * anchor would be inserted. A negative anchor location counts from capacity.
     */
    public static int locate(List anchors, int index, int capacity) {
        int low = 0;
        int high = anchors.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int location = ((AnchorEntry) anchors.get(mid)).location;
            int midIndex = location < 0 ? capacity + location : location;
            if (midIndex < index) {
                low = mid + 1;
            } else if (midIndex > index) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return low;
    }
}
