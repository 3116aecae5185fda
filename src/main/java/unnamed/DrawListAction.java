/*
 * Placement callback whose kind picks one of two layouts. Kind 0 places every placeable in the
 * list at offset zero. Any other kind treats the list as measured items and places each item's
 * placeables at its stored offset plus its visual offset, either layered or plain.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DrawListAction
implements SingleArgFunction {
    public final int kind;
    public final ArrayList items;

    public DrawListAction(int n, ArrayList arrayList) {
        this.kind = n;
        this.items = arrayList;
    }

    @Override
    public final Object apply(Object object) {
        int n2 = this.kind;
        UnitResult unit = UnitResult.instance;
        ArrayList arrayList = this.items;
        switch (n2) {
            default: {
                PlacementContext context = (PlacementContext)object;
                int size = arrayList.size();
                for (n2 = 0; n2 < size; ++n2) {
                    LazyMeasuredItem item = (LazyMeasuredItem)arrayList.get(n2);
                    List placeables = item.placeables;
                    boolean bl = item.layered;
                    // Integer.MIN_VALUE means the item was never positioned; that case is reported
                    // through requireArgument before placing.
                    if (item.mainAxisPosition == Integer.MIN_VALUE) {
                        ArgumentChecks.requireArgument("position() should be called first");
                    }
                    int n4 = placeables.size();
                    for (int n3 = 0; n3 < n4; ++n3) {
                        PlaceableItem placeable = (PlaceableItem)placeables.get(n3);
                        int[] arrn = item.offsets;
                        int n5 = n3 * 2;
                        // pack the two offset ints into one long
                        long l = (long)arrn[n5] << 32 | (long)arrn[n5 + 1] & 0xFFFFFFFFL;
                        l = OffsetMath.add(l, item.visualOffset);
                        // The item's layered flag picks layered placement; otherwise it is placed
                        // plain.
                        if (bl) {
                            PlacementContext.placeLayered(context, placeable, l);
                            continue;
                        }
                        PlacementContext.placePlain(context, placeable, l);
                    }
                }
                return unit;
            }
            case 0: 
        }
        PlacementContext context = (PlacementContext)object;
        int size = arrayList.size();
        for (n2 = 0; n2 < size; ++n2) {
            PlaceableItem placeable = (PlaceableItem)arrayList.get(n2);
            PlacementContext.place(context, placeable, 0, 0);
        }
        return unit;
    }
}
