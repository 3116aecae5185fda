package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A list of entries with a current position that scrolls by whole entries. */
public final class AnchorList {
    public final List<IndexedItem> items = new ArrayList<>();
    public final List<ScrollAnchor> anchors = new ArrayList<>();
    public int currentPosition;

    /** Moves the position by delta entries, within the list. */
    public void scrollBy(int delta) {
        currentPosition = Math.max(0, Math.min(items.size() - 1, currentPosition + delta));
    }

    /** The index of anchor's entry, or -1. */
    public int indexOf(ScrollAnchor anchor) {
        return anchors.indexOf(anchor);
    }
}
