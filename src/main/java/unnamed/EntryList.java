package unnamed;

import java.util.ArrayList;

/** A list of group entries in the order they were met. */
public final class EntryList {
    public final ArrayList entries = new ArrayList();
}
