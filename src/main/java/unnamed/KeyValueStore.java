/*
 * Key-value store: obtain a named entry, test keys, and read one or all values.
 */
package unnamed;

import java.util.Map;

public interface KeyValueStore {

    KeyValueEntry obtain(String storeName, CancelSignal signal);

    boolean contains(Object key);




    Map getAll();

    Object get(String key);
}
