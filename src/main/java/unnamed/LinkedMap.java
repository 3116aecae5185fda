package unnamed;

import java.util.LinkedHashMap;

/** Creation extras whose map is also read as entries. */
public class LinkedMap extends CreationExtras {
    /** The same map as extras. */
    public final LinkedHashMap<Object, Object> entries = extras;
}
