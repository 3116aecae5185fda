package unnamed;

import java.util.LinkedHashMap;

/**
 * The LinkedHashMap keeps entries in the order they were inserted.
 */
public final class LinkedMapHolder extends MapHolderBase {
    public final LinkedHashMap entries = new LinkedHashMap();
}
