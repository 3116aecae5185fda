/*
 * Measures a child and enlarges it to a minimum size read from a local value. It also stores
 * centering offsets under two layout keys. measure clamps a negative minimum to 0 and measures the
 * child. When the node is attached and the minimum is positive, it grows the width and the height
 * to at least that pixel size. The offset map lives in placementLines and is reused on every call.
 * The result carries a PositionAction built from the final size and the placeable.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Lays the child out at least at the local minimum size and records the offsets of the
 * child inside that size.
 */
public final class AlignedBox extends BaseModifier implements MarkerInterface2, LocalValueConsumer {
    /**
     * Created on the first constrained measure and reused after that. While it is still null,
     * measure returns the shared empty map instead.
     */
    public LinkedHashMap placementLines;

    @Override
    public final SessionStore measure(FunctionFactory measureScope, wq0 constraints, long measurable) {

        float f = ((DimensionValue) AnimationFactory.readValue(this, LayoutKeys.minimumSize)).value;
        // A NaN minimum passes through this clamp and is rejected by the check below.
        float computedMin = f < 0.0f ? 0.0f : f;
        y41 placeable = constraints.measure(measurable);

        boolean isConstrained = this.attached && !Float.isNaN(computedMin) && DimensionValue.compareFloats(computedMin, 0.0f) > 0;
        // The same pixel minimum is applied to both width and height.
        int minW = !Float.isNaN(computedMin) ? measureScope.toPixels(computedMin) : 0;

        int wid = placeable.width;
        if (isConstrained) {
            wid = Math.max(wid, minW);
        }

        int hgt = placeable.height;
        if (isConstrained) {
            hgt = Math.max(hgt, minW);
        }

        if (isConstrained) {
            LinkedHashMap pl = this.placementLines;
            if (pl == null) {
                pl = new LinkedHashMap<>(2);
                this.placementLines = pl;
            }
            LayoutKey key1 = LayoutKeys.widthKey;
            // Example: a minW of 48 and a child width of 30 give round(9.0) = 9. If the child is
            // wider than minW, the offset is negative and 0 is stored instead.
            int offX = Math.round((minW - placeable.width) / 2.0f);
            pl.put(key1, offX < 0 ? 0 : offX);
            LayoutLineKey key2 = LayoutKeys.heightKey;
            int offY = Math.round((minW - placeable.height) / 2.0f);
            pl.put(key2, offY < 0 ? 0 : offY);
        }

        Map localMap = this.placementLines;
        if (localMap == null) {
            localMap = EmptyMapHolder.EMPTY;
        }

        return measureScope.createResult(wid, hgt, localMap, new PositionAction(wid, hgt, placeable));
    }
}
