package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Holds values by long id; JsonFields.applySparseArray copies a LongSparseArray into it. */
public class MapHolder {
    public final Map<Long, Object> values = new HashMap<>();
}
