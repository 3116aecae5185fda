package unnamed;

import java.util.Map;

/** A store of saveable values, each key holding a list of them. */
public interface ParcelableListStore {
    /** The values to save now, by key. */
    Map snapshot();
}
