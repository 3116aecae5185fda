package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The measure policy of a vertical lazy list: its children are the items in order; it applies the
 * state's pending scroll, measures items from the first visible one down until the viewport is
 * full, places only those, and records them in the state's layout info. The list cannot scroll
 * before its first item nor past the point where its last item ends at the viewport's bottom.
 */
public final class LazyListMeasureScope implements MeasurePolicy {
    public final ListScrollState state;

    public LazyListMeasureScope(ListScrollState state) {
        this.state = state;
    }

    @Override
    public SessionStore measure(MeasureScope scope, List measurables, long constraints) {
        int count = measurables.size();
        int viewport = Constraints.maxHeight(constraints);
        int width = Constraints.maxWidth(constraints) == Constraints.INFINITY ? 0 : Constraints.maxWidth(constraints);
        long childConstraints = Constraints.create(0, Constraints.maxWidth(constraints), 0, Constraints.INFINITY);
        float delta = (Float) state.pendingDelta.getValue();
        state.pendingDelta.setValue(0f);
        int[] jump = (int[]) state.pendingJump.getValue();
        state.pendingJump.setValue(null);
        int index = Math.min(jump != null ? jump[0] : state.firstIndex, Math.max(count - 1, 0));
        int offset = (jump != null ? jump[1] : state.firstOffset) + Math.round(delta);
        Placeable[] placeables = new Placeable[count];
        // Walk back while the first item is scrolled below the top, forward while it is scrolled off.
        while (offset < 0 && index > 0) {
            index--;
            offset += measureItem(measurables, placeables, index, childConstraints).height;
        }
        if (offset < 0 || count == 0) {
            offset = 0;
        }
        while (index < count - 1 && offset >= measureItem(measurables, placeables, index, childConstraints).height) {
            offset -= placeables[index].height;
            index++;
        }
        // Fill the viewport; if the items end above its bottom, scroll back by the gap.
        int last = index;
        int bottom = -offset;
        while (last < count) {
            bottom += measureItem(measurables, placeables, last, childConstraints).height;
            last++;
            if (bottom >= viewport) {
                break;
            }
        }
        int gap = viewport == Constraints.INFINITY ? 0 : viewport - bottom;
        while (gap > 0 && (index > 0 || offset > 0)) {
            if (offset >= gap) {
                offset -= gap;
                gap = 0;
            } else {
                gap -= offset;
                index--;
                offset = measureItem(measurables, placeables, index, childConstraints).height;
            }
        }
        // Drop items at the end that the scroll back pushed out of the viewport.
        List visible = new ArrayList();
        int y = -offset;
        for (int i = index; i < count && (viewport == Constraints.INFINITY || y < viewport); i++) {
            Placeable placeable = measureItem(measurables, placeables, i, childConstraints);
            visible.add(new VisibleItem(i, y, placeable.height));
            width = Math.max(width, placeable.width);
            y += placeable.height;
        }
        state.firstIndex = index;
        state.firstOffset = offset;
        state.layoutInfo = new ListLayoutInfo(visible, count);
        state.onMeasured(viewport);
        int height = viewport == Constraints.INFINITY ? Math.max(y, 0) : viewport;
        return scope.layout(width, height, placement -> {
            for (Object each : visible) {
                VisibleItem item = (VisibleItem) each;
                PlacementContext.place((PlacementContext) placement, placeables[item.index], 0, item.offset);
            }
            return Unit.INSTANCE;
        });
    }

    private static Placeable measureItem(List measurables, Placeable[] placeables, int index, long constraints) {
        if (placeables[index] == null) {
            placeables[index] = ((Measurable) measurables.get(index)).measure(constraints);
        }
        return placeables[index];
    }
}
