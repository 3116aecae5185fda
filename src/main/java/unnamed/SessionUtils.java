package unnamed;

import java.util.List;

/** Statics of the persistent hash map's trie, and the shared measuring of rows and columns. */
public final class SessionUtils {
    private SessionUtils() {
    }

    /** Reads the reader to its end and returns the text (the caller closes it). */
    public static String readText(java.io.Reader reader) throws java.io.IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[8192];
        int count;
        while ((count = reader.read(buffer)) >= 0) {
            text.append(buffer, 0, count);
        }
        return text.toString();
    }

    /** The 5-bit segment of hash that indexes a trie node at this shift. */
    public static int indexSegment(int hash, int shift) {
        return (hash >> shift) & 31;
    }

    /**
     * Measures a row's or column's children from index 0 to count: children without weight first
     * (each bounded by the main axis room the ones before left), then the weighted ones sharing
     * what remains of the main axis maximum (of the minimum when unbounded) by weight, a filling
     * one at exactly its share. The layout is as long as its children and gaps and as wide as the
     * widest child, within the bounds; policy places them.
     */
    public static SessionStore measureRowColumn(RowColumnMeasurePolicy policy, int mainAxisMin, int crossAxisMin, int mainAxisMax, int crossAxisMax,
            int spacing, FunctionFactory scope, List measurables, MeasuredItem[] placeables, int count) {
        float totalWeight = 0f;
        int weightedCount = 0;
        int fixedSpace = 0;
        int crossAxisSpace = 0;
        for (int i = 0; i < count; i++) {
            Measurable child = (Measurable) measurables.get(i);
            float weight = DrawMathHelper.weight(DrawMathHelper.parentData(child));
            if (weight > 0f) {
                totalWeight += weight;
                weightedCount++;
                continue;
            }
            int used = fixedSpace + i * spacing;
            int room = mainAxisMax == Constraints.INFINITY ? Constraints.INFINITY : Math.max(mainAxisMax - used, 0);
            MeasuredItem placeable = (MeasuredItem) child.measure(policy.createConstraints(0, room, crossAxisMax, false));
            placeables[i] = placeable;
            fixedSpace += policy.mainAxisSize(placeable);
            crossAxisSpace = Math.max(crossAxisSpace, policy.crossAxisSize(placeable));
        }
        int gaps = count > 0 ? (count - 1) * spacing : 0;
        int weightedSpace = 0;
        if (weightedCount > 0) {
            int target = mainAxisMax != Constraints.INFINITY ? mainAxisMax : mainAxisMin;
            int remaining = Math.max(target - fixedSpace - gaps, 0);
            float unit = remaining / totalWeight;
            int remainder = remaining;
            for (int i = 0; i < count; i++) {
                float weight = DrawMathHelper.weight(DrawMathHelper.parentData((Measurable) measurables.get(i)));
                if (weight > 0f) {
                    remainder -= Math.round(unit * weight);
                }
            }
            for (int i = 0; i < count; i++) {
                Measurable child = (Measurable) measurables.get(i);
                Object parentData = DrawMathHelper.parentData(child);
                float weight = DrawMathHelper.weight(parentData);
                if (weight <= 0f) {
                    continue;
                }
                // The pixels lost to rounding go one each to the first weighted children.
                int step = Integer.signum(remainder);
                remainder -= step;
                int share = Math.max(Math.round(unit * weight) + step, 0);
                MeasuredItem placeable = (MeasuredItem) child.measure(
                        policy.createConstraints(DrawMathHelper.fill(parentData) ? share : 0, share, crossAxisMax, true));
                placeables[i] = placeable;
                weightedSpace += policy.mainAxisSize(placeable);
                crossAxisSpace = Math.max(crossAxisSpace, policy.crossAxisSize(placeable));
            }
        }
        int mainAxisLayoutSize = Math.max(fixedSpace + weightedSpace + gaps, mainAxisMin);
        if (mainAxisMax != Constraints.INFINITY) {
            mainAxisLayoutSize = Math.min(mainAxisLayoutSize, mainAxisMax);
        }
        int crossAxisLayoutSize = Math.max(crossAxisSpace, crossAxisMin);
        int[] sizes = new int[count];
        for (int i = 0; i < count; i++) {
            sizes[i] = policy.mainAxisSize(placeables[i]);
        }
        int[] positions = new int[count];
        policy.populateMainAxisPositions(mainAxisLayoutSize, scope, sizes, positions);
        return policy.placeHelper(placeables, scope, positions, mainAxisLayoutSize, crossAxisLayoutSize);
    }

    /**
     * Drops the node's semantics so they are read again: here a node's semantics are read from its
     * nodes on every request, so nothing is kept to drop.
     */
    public static void invalidateSemantics(ModifierNode node) {
    }

    /** The middle of a packed size (width high, height low), as a packed position. */
    public static long fallbackSize(long size) {
        return DrawScope.packFloats(Float.intBitsToFloat((int) (size >> 32)) / 2.0f, Float.intBitsToFloat((int) size) / 2.0f);
    }
}
