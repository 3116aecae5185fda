package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keeps the items currently pinned, so they stay composed while out of view. */
public final class PinnedItemsOwner {
    public final List<Object> pinnedItems = new ArrayList<>();
}
