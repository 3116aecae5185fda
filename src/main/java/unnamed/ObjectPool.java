package unnamed;

import java.util.ArrayList;

/** A pool of objects kept for reuse; size is how many it holds. */
public final class ObjectPool {
    private final ArrayList<Object> items = new ArrayList<>();
    public int size;

    /** A kept object, taken out of the pool, or null when it is empty. */
    public Object acquire() {
        if (items.isEmpty()) {
            return null;
        }
        size--;
        return items.remove(items.size() - 1);
    }

    public void release(Object item) {
        items.add(item);
        size++;
    }
}
