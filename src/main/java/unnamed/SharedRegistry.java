/*
 * Holds a single shared instance and one static, insertion-ordered map shared by all callers.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SharedRegistry {
    public static final SharedRegistry INSTANCE = new SharedRegistry();
    public static final LinkedHashMap sISelfDescriberCache = new LinkedHashMap<>();
}
