package unnamed;

import java.util.ArrayList;

/**
 * A list of item intervals (Compose's MutableIntervalList): each added interval covers the next
 * size indices and holds one value for all of them.
 */
public final class IntervalList {
    private final ArrayList<Integer> starts = new ArrayList<>();
    private final ArrayList<Object> values = new ArrayList<>();
    private int size;

    /** Appends an interval of size items; an empty one is not kept. */
    public void addInterval(int size, Object value) {
        if (size <= 0) {
            return;
        }
        starts.add(this.size);
        values.add(value);
        this.size += size;
    }

    /** The number of items over all intervals. */
    public int getSize() {
        return size;
    }

    /** The position of the interval that holds item index (binary search over the starts). */
    public int intervalOf(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        int low = 0;
        int high = starts.size() - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (starts.get(mid) <= index) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return low;
    }

    /** The first item index of interval i. */
    public int getStart(int interval) {
        return starts.get(interval);
    }

    public Object getValue(int interval) {
        return values.get(interval);
    }
}
