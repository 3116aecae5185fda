package unnamed;

import java.util.HashSet;

/** A set of int ids (virtual node ids). */
public final class IdSet {
    public final HashSet<Integer> ids = new HashSet<>();

    public boolean add(int id) {
        return ids.add(id);
    }

    public boolean remove(int id) {
        return ids.remove(id);
    }
}
