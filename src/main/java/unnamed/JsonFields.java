package unnamed;

import java.util.Map;

/**
 * Shared helpers; ScrollState extends it to share them.
 */
public class JsonFields {
    /**
     * Returns the object as a mutable map; anything that is not a Map throws ClassCastException.
     */
    public static Map asMutableMap(Object obj) {
        return (Map) obj;
    }
}
