package unnamed;

import java.util.LinkedHashMap;

/** Extra values handed to a view-model factory, keyed by key objects. */
public abstract class CreationExtras {
    public final LinkedHashMap<Object, Object> extras = new LinkedHashMap<>();
}
