/*
 * Holds a selection's id and item list; min/max values and start/end anchors begin null and are
 * public for direct assignment.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnchoredSelection implements ItemMembership {

    public final int id;

    public final List items;

    public Float minValue;

    public Float maxValue;

    public SelectionAnchor startAnchor;

    public SelectionAnchor endAnchor;

    public AnchoredSelection(int id, ArrayList items) {
        this.id = id;
        this.items = items;
        this.minValue = null;
        this.maxValue = null;
        this.startAnchor = null;
        this.endAnchor = null;
    }

    @Override
    public final boolean isInItems() {
        // True only when this object itself is an element of items; equals is not overridden, so
        // the match is by identity.
        return this.items.contains(this);
    }
}
