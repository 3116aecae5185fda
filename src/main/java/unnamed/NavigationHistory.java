/*
 * Immutable pair of a current index and a merged history list, checked on construction: either the
 * list is empty and the index is -1, or the index lies within the list.
 */
package unnamed;

import java.util.List;

public final class NavigationHistory {
    public final int currentIndex;
    public final List mergedHistory;

    public NavigationHistory() {
        this(-1, EmptyList.INSTANCE);
    }

    public NavigationHistory(int currentIndex, List mergedHistory) {
        this.mergedHistory = mergedHistory;
        this.currentIndex = currentIndex;
        // Examples: (-1, []) passes, while (0, []) and (-1, [a]) both fail. (2, [a, b]) also
        // fails, and its message shows a range built from 0 to 1.
        if (!mergedHistory.isEmpty() || currentIndex != -1) {
            if (mergedHistory.isEmpty() || currentIndex < 0 || currentIndex >= mergedHistory.size()) {
                String message = "Invalid 'NavigationEventHistory' state:  'currentIndex' must be within the bounds of 'mergedHistory' (or -1 if empty). Received: currentIndex = '" + currentIndex + "', bounds = '" + new IndexRange(0, mergedHistory.size() - 1, 1) + "'.";
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (other != null && NavigationHistory.class == other.getClass()) {
            NavigationHistory that = (NavigationHistory) other;
            if (this.currentIndex != that.currentIndex) {
                return false;
            }

            return DrawHelpers.sameElements(this.mergedHistory, that.mergedHistory);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Adds the list's own hash to 31 times the index, so two histories that differ only in
        // index hash differently.
        return this.mergedHistory.hashCode() + this.currentIndex * 31;
    }

    @Override
    public final String toString() {
        return "NavigationEventHistory(currentIndex=" + this.currentIndex + ", mergedHistory=" + this.mergedHistory + ")";
    }
}
