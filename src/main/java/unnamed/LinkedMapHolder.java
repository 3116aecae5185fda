package unnamed;

import java.util.LinkedHashMap;

/**
 * The saved-state handles of an owner (a view model): each key's handle ({@link ConfigHolder}), in
 * the order they were made.
 */
public final class LinkedMapHolder extends MapHolderBase {
    public final LinkedHashMap handles = new LinkedHashMap();
}
