package unnamed;

import java.util.List;

/** Finds anchors in a slot table's list of anchors, which is sorted by group index. */
public final class AnchorSearch {
    private AnchorSearch() {
    }

    /** The position of the first anchor at or after group index (anchors past the gap count from the end, size groups). */
    public static int locate(List anchors, int index, int size) {
        int low = 0;
        int high = anchors.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int location = ((AnchorEntry) anchors.get(mid)).location;
            int value = location < 0 ? size + location : location;
            if (value < index) {
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return low;
    }
}
