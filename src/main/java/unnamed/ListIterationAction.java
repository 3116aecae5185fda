/*
 * A one-argument placement callback that places each item of a captured list at offset 0,0 in the
 * given placement context, in list order. Kind 0 uses placeRelative, kind 1 uses place, and any
 * other kind uses placeWithLayer.
 */
package unnamed;

import java.util.ArrayList;

public final class ListIterationAction extends AbstractLambda implements Function {
    public final int kind;
    public final ArrayList items;

    public ListIterationAction(int kind, ArrayList items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object apply(Object object) {
        int kind = this.kind;
        Unit unit = Unit.instance;
        ArrayList items = this.items;
        switch (kind) {
            case 0: {
                PlacementContext target = (PlacementContext) object;
                // The size is read once before the loop, so the list must keep its length while
                // items are being placed.
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    PlacementContext.placeRelative(target, (PlaceableItem) items.get(i), 0, 0);
                }
                return unit;
            }
            case 1: {
                PlacementContext target = (PlacementContext) object;
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    PlacementContext.place(target, (PlaceableItem) items.get(i), 0, 0);
                }
                return unit;
            }
            default: {
                PlacementContext target = (PlacementContext) object;
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    PlacementContext.placeWithLayer(target, (PlaceableItem) items.get(i), 0, 0);
                }
                return unit;
            }
        }
    }
}
