package unnamed;

import java.util.Map;

/**
 * A saveable-state registry under the name the state holder's saver uses: performSave is the
 * store's getAll, the values every registered provider gives now.
 */
public interface EntryRegistry extends KeyValueStore {
    default Map performSave() {
        return getAll();
    }
}
