/*
 * Captures list state and callbacks for a section, and when invoked with a composer it draws
 * GalleryComposables.SelectableList with them.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class SectionContentLambda implements Function2 {
    public final List items;
    public final Set selected;
    public final boolean selectable;
    public final boolean expanded;
    public final Function1 onItemClick;
    public final Function1 onSelectionChange;

    public SectionContentLambda(
            List items,
            Set selected,
            boolean selectable,
            boolean expanded,
            Function1 onItemClick,
            Function1 onSelectionChange,
            int g) {
        this.items = items;
        this.selected = selected;
        this.selectable = selectable;
        this.expanded = expanded;
        this.onItemClick = onItemClick;
        this.onSelectionChange = onSelectionChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        cq p = (cq) obj;
        ((Integer) obj2).intValue();
        // The changed flags come from the constant 196609 rather than from obj2, which is only
        // unboxed and throws if it is not an Integer.
        int x = MediaStoreHelper.updateChangedFlags(196609);
        GalleryComposables.SelectableList(items, selected, selectable, expanded, onItemClick, onSelectionChange, p, x);
        return Unit.INSTANCE;
    }
}
